package com.example.totomohiro.yzstudy.app;

import android.app.Application;

import com.example.totomohiro.yzstudy.base.BaseActivity;

/**
 * The application. mBaseActivity is the screen in front, kept current by BaseActivity; the
 * interactors show their toasts on it and read the preferences through it.
 */
public class App extends Application {
    public static BaseActivity mBaseActivity;
}
