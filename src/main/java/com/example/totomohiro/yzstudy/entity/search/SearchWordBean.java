/*
 * data is a JSON array of objects, each with a word key. getData returns null when data is absent
 * and an empty list for an empty array.
 */
package com.example.totomohiro.yzstudy.entity.search;

import java.util.List;

public class SearchWordBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String word;

        public String getWord() {
            return word;
        }
    }
}
