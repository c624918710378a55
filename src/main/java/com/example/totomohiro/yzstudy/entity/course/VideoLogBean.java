package com.example.totomohiro.yzstudy.entity.course;

public class VideoLogBean {
}
