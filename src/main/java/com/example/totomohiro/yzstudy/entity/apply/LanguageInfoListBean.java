package com.example.totomohiro.yzstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/** Reply of the student language list request. */
public class LanguageInfoListBean {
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

        public static class ContentBean implements Serializable {
            private int studentLanId;
            private String lanCategoryName;

            public int getStudentLanId() {
                return studentLanId;
            }

            public String getLanCategoryName() {
                return lanCategoryName;
            }
        }
    }
}
