/*
 * Parses a page of notices, where data.content holds one ContentBean per notice with its id,
 * texts, sender, time and a read flag. Gson fills them by field name. An absent data or content
 * key leaves null, so readers check both before iterating.
 */
package com.example.totomohiro.yzstudy.entity.message;

import java.util.List;

public class MessageListBean {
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
            private int noticeId;
            private String title;
            private String content;
            /**
             * files is a single string, not a list; this class does not split or check it.
             */
            private String files;
            private String creatorName;
            private long createTime;
            /**
             * An int, not a boolean: Gson reads a JSON number here, and true or false in the reply
             * would fail the parse.
             */
            private int isRead;

            public int getNoticeId() {
                return noticeId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getFiles() {
                return files;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getIsRead() {
                return isRead;
            }
        }
    }
}
