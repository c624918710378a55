/*
 * Holds the app's custom message-receiving permission name as a string constant.
 */
package com.example.totomohiro.yzstudy;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG = "com.example.totomohiro.yzstudy.permission.RECEIVE_MSG";
  }
}
