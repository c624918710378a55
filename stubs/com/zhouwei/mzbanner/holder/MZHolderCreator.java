// Stand-in for the com.zhouwei.mzbanner library, written for this project: makes one holder per
// banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
