package com.example.totomohiro.yzstudy.entity.apply;

/** Reply of a dictionary list request (language categories, test types, levels, industries). */
public class IndustryListBean {
}
