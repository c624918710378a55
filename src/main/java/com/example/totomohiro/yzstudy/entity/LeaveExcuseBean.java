/*
 * A selectable text option nested in an empty outer bean. It has only getters.
 */
package com.example.totomohiro.yzstudy.entity;

public class LeaveExcuseBean {
    public static class DataBean {
        public static class ContentBean {
            private boolean select;
            private String value;

            public boolean isSelect() {
                return select;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
