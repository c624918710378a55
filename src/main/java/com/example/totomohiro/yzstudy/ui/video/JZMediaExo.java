package com.example.totomohiro.yzstudy.ui.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media class the screens hand to the player's setUp. ExoPlayer is not served here, so it
 * plays through the platform's MediaPlayer, as the library's JZMediaSystem does.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
