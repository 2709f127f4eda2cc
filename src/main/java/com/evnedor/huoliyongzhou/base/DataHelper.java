/*
 * Opens the ORMLite SQLite database and hands out one RuntimeExceptionDao per table. onCreate
 * builds every table in TABLES, and onUpgrade reruns it, so a new version adds missing tables
 * while keeping the existing ones and their rows. No column is ever altered. The static replace
 * swaps a table's whole contents.
 */
package com.evnedor.huoliyongzhou.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.huoliyongzhou.activity.zhoubian.GoodsSearchHostoryModel;
import com.evnedor.huoliyongzhou.ad.ADModel;
import com.evnedor.huoliyongzhou.db.ParentChannelModel;
import com.evnedor.huoliyongzhou.db.UpdateVersionModel;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsAreaListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsIndexListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsTypeModel;
import com.evnedor.huoliyongzhou.db.index.StartPageModel;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.db.subscribe.IndexModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

/** The app's database: one table for each model the screens keep. */
public class DataHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Every model the getters below serve must be listed here, or its table is never created.
	 */
	private static final Class<?>[] TABLES = { UpdateVersionModel.class, StartPageModel.class,
			IndexModel.class, GoodsAreaListModel.class, GoodsTypeModel.class, ADModel.class,
			GoodsIndexListModel.class, GoodsSearchHostoryModel.class, ActiveModel.class,
			UserInfoModel.class, ParentChannelModel.class };

	public DataHelper(Context context) {
		// Sets the database file name and schema version 1; raising the version makes onUpgrade
		// run on the next open.
		super(context, "huoliyongzhou.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource source) {
		try {
			for (Class<?> table : TABLES) {
				// IfNotExists lets the loop rerun from onUpgrade without failing on tables that
				// are already there.
				TableUtils.createTableIfNotExists(source, table);
			}
		} catch (SQLException e) {
			// A table that cannot be created stops the open with an unchecked exception, because
			// this callback cannot throw SQLException.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int oldVersion, int newVersion) {
		// Adds only the tables missing from the old file; existing tables keep their columns and
		// data.
		onCreate(db, source);
	}

	/** Puts rows in place of every row the table had. */
	public static <T> void replace(RuntimeExceptionDao<T, String> dao, List<T> rows) {
		// Deletes in a separate step before inserting. An empty rows list therefore leaves the
		// table empty, and a failing create leaves only the rows inserted so far.
		// RuntimeExceptionDao turns each SQLException into a RuntimeException.
		dao.delete(dao.queryForAll());
		for (T row : rows) {
			dao.create(row);
		}
	}

	/**
	 * Each getter returns the DAO for one model, typed by that model's ID column.
	 */
	public RuntimeExceptionDao<UpdateVersionModel, String> get_UpdateVersion() {
		return getRuntimeExceptionDao(UpdateVersionModel.class);
	}

	public RuntimeExceptionDao<StartPageModel, String> get_startPage() {
		return getRuntimeExceptionDao(StartPageModel.class);
	}

	public RuntimeExceptionDao<IndexModel, String> get_index_model() {
		return getRuntimeExceptionDao(IndexModel.class);
	}

	public RuntimeExceptionDao<GoodsAreaListModel, String> get_goods_area_list() {
		return getRuntimeExceptionDao(GoodsAreaListModel.class);
	}

	public RuntimeExceptionDao<GoodsTypeModel, String> get_goods_type() {
		return getRuntimeExceptionDao(GoodsTypeModel.class);
	}

	public RuntimeExceptionDao<ADModel, String> get_ad_list() {
		return getRuntimeExceptionDao(ADModel.class);
	}

	public RuntimeExceptionDao<GoodsIndexListModel, String> get_goods_indexlist() {
		return getRuntimeExceptionDao(GoodsIndexListModel.class);
	}

	/**
	 * This table's key is an Integer, unlike the String keys of the other tables.
	 */
	public RuntimeExceptionDao<GoodsSearchHostoryModel, Integer> get_goodsSearchHos() {
		return getRuntimeExceptionDao(GoodsSearchHostoryModel.class);
	}

	public RuntimeExceptionDao<ActiveModel, String> get_active_list() {
		return getRuntimeExceptionDao(ActiveModel.class);
	}

	public RuntimeExceptionDao<UserInfoModel, String> get_userinfo() {
		return getRuntimeExceptionDao(UserInfoModel.class);
	}

	public RuntimeExceptionDao<ParentChannelModel, String> get_parent_channel() {
		return getRuntimeExceptionDao(ParentChannelModel.class);
	}
}
