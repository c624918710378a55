// Stand-in for the com.youth.banner library, written for this project: reports a tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
