/*
 * Declares two interface constants: an int code and a String equal to this package name.
 */
package com.evnedor.huoliyongzhou.activity.weather;

import com.evnedor.huoliyongzhou.base.API;

/**
 * 天气
 */
public interface WeatherAPI extends API {
    static final int TIANQI_API = 505;
    static final String TIANQI_MSG = "com.evnedor.huoliyongzhou.activity.weather";
}
