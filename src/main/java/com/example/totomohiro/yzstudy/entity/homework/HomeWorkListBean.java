package com.example.totomohiro.yzstudy.entity.homework;

public class HomeWorkListBean {
    public static class DataBean {
        public static class ContentBean {
            private int answerState;

            public int getAnswerState() {
                return answerState;
            }
        }
    }
}
