package com.example.totomohiro.yzstudy.entity.apply;

import java.util.List;

/** Reply of a dictionary list request (language categories, test types, levels, industries). */
public class IndustryListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            /** The shown text, as the option pickers list it. */
            @Override
            public String toString() {
                return value;
            }
        }
    }
}
