/*
 * Carries one event between parts of the app: an int type and, for playback events, seven strings
 * that describe a video. Time, ratio and id values travel as strings, so a receiver parses them
 * itself. Only courseVideoId can change after construction.
 */
package com.example.totomohiro.yzstudy.entity.event;

/** EventBus message; type tells the subscribers what happened. */
public class HomeEventBean {
    private int type;
    private String url;
    private String imgUrl;
    private String currentTime;
    private String courseVideoId;
    private String title;
    private String viewRatio;
    private String totalTime;

    /**
     * Leaves all seven strings null, so handlers for types built this way must read no more than
     * getType.
     */
    public HomeEventBean(int type) {
        this.type = type;
    }

    /**
     * The arguments are stored in the order given, with no checks; currentTime, viewRatio and
     * totalTime are kept as text.
     */
    public HomeEventBean(int type, String url, String imgUrl, String currentTime, String courseVideoId,
                         String title, String viewRatio, String totalTime) {
        this.type = type;
        this.url = url;
        this.imgUrl = imgUrl;
        this.currentTime = currentTime;
        this.courseVideoId = courseVideoId;
        this.title = title;
        this.viewRatio = viewRatio;
        this.totalTime = totalTime;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getCourseVideoId() {
        return courseVideoId;
    }

    /**
     * The only setter, so a receiver can replace the video id on an event it already holds.
     */
    public void setCourseVideoId(String courseVideoId) {
        this.courseVideoId = courseVideoId;
    }

    public String getTitle() {
        return title;
    }

    public String getViewRatio() {
        return viewRatio;
    }

    public String getTotalTime() {
        return totalTime;
    }
}
