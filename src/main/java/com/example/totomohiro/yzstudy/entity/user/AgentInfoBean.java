/*
 * Gson fills data with two strings, the agent's logo and name. A reply without data leaves getData
 * null.
 */
package com.example.totomohiro.yzstudy.entity.user;

/** Reply of the agent info request: the agent of a channel code. */
public class AgentInfoBean {
    private DataBean data;
    private int code;
    private String message;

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
        /**
         * Stored as given; this class does not check its format or load it.
         */
        private String agentLogo;
        private String agentName;

        public String getAgentLogo() {
            return agentLogo;
        }

        public String getAgentName() {
            return agentName;
        }
    }
}
