package com.example.totomohiro.yzstudy.entity.apply;

import java.io.Serializable;

/** Reply of the student honor list request. */
public class HonorInfoListBean {
    public static class DataBean {
        public static class ContentBean implements Serializable {
            private int studentId;
            private int studentHonorId;
            private String honorName;
            private String honorNameEn;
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
