package com.evnedor.huoliyongzhou.service;

/** A service that the base request helpers name; no screen of this app sends it a request. */
public class DianBoService extends HttpService {
}
