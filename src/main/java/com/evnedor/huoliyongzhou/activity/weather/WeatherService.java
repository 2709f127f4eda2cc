package com.evnedor.huoliyongzhou.activity.weather;

import com.evnedor.huoliyongzhou.service.HttpService;

/** A service that the base request helpers name; no screen of this app sends it a request. */
public class WeatherService extends HttpService {
}
