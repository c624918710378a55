/*
 * Unlike the other replies it has no code, message or data wrapper. Gson reads the four strings
 * straight from the top-level object, with userId kept as a string.
 */
package com.example.totomohiro.yzstudy.entity.user;

/** Reply of the user detail request. */
public class GetUserInfrBean {
    private String userId;
    private String username;
    private String mobile;
    private String headPic;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadPic() {
        return headPic;
    }
}
