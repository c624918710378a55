package com.example.totomohiro.yzstudy.entity.apply;

/** Reply of the student work record request. */
public class StudentWorkListBean {
}
