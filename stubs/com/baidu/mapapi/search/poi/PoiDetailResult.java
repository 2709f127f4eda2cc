/* Stand-in for the Baidu search SDK's PoiDetailResult (the stand-in has no detail search). */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
