package com.evnedor.huoliyongzhou.db.goods;

import com.j256.ormlite.table.DatabaseTable;

/** 首页热门商品: the shop home's cached rows, with the columns of a goods row. */
@DatabaseTable(tableName = "GoodsIndexListModel")
public class GoodsIndexListModel extends GoodsListModel {
}
