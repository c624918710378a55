package com.example.totomohiro.yzstudy.entity.city;

/** Reply of a province, city or county list request. */
public class CityBean {
}
