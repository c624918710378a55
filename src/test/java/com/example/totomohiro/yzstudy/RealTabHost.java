package com.example.totomohiro.yzstudy;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's own TabHost and TabSpec shadows, which keep tabs out of the TabWidget, so
 * that the framework's TabHost runs as on a device (MainActivity styles and badges its tab views).
 * Both are named in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
