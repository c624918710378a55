/*
 * Holds the honor list reply: a code, a message, and data wrapping the honor entries. Each entry
 * gives its name, authority and description in a native and an En form. There are only getters.
 */
package com.example.totomohiro.yzstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/** Reply of the student honor list request. */
public class HonorInfoListBean {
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

        /**
         * Only this entry class is Serializable, so an entry can be passed on alone; its fields
         * are all primitives or strings.
         */
        public static class ContentBean implements Serializable {
            private int studentId;
            private int studentHonorId;
            private String honorName;
            private String honorNameEn;
            /**
             * Because the field is named getTime, its getter is getGetTime.
             */
            private long getTime;
            private String authority;
            private String authorityEn;
            private String honorDesc;
            private String honorDescEn;

            public int getStudentId() {
                return studentId;
            }

            public int getStudentHonorId() {
                return studentHonorId;
            }

            public String getHonorName() {
                return honorName;
            }

            public String getHonorNameEn() {
                return honorNameEn;
            }

            public long getGetTime() {
                return getTime;
            }

            public String getAuthority() {
                return authority;
            }

            public String getAuthorityEn() {
                return authorityEn;
            }

            public String getHonorDesc() {
                return honorDesc;
            }

            public String getHonorDescEn() {
                return honorDescEn;
            }
        }
    }
}
