/*
 * Wraps the reply's status code and message around a data object whose content list holds one
 * entry per item. Each entry carries an id, a key, a value and a link. Unlike the other list
 * beans, the entries can be edited in code through setId and setLink.
 */
package com.example.totomohiro.yzstudy.entity.home;

import java.util.List;

/** Dictionary list reply (key/value entries); the home banner reuses its entries. */
public class BannerBean {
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
            private int id;
            private String key;
            private String value;
            private String link;

            public int getId() {
                return id;
            }

            /**
             * One of two setters in the entry; setLink is the other, so the id and link can be
             * filled in locally.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            /** The shown text, as the option pickers list it. */
            @Override
            public String toString() {
                // Returns null when the entry has no value, since a String field starts as null.
                return value;
            }
        }
    }
}
