/*
 * Keeps BindBean objects in one SQLite table through a single helper per Application context. add
 * writes a bean by first updating the row with the same bindID and inserts only when no row was
 * changed. Every read goes through query, which returns rows sorted by sortNum, then by id. It
 * rebuilds a DetailBean only when hasDetail is 1 and maps the stored enum name back with valueOf.
 */
package com.drarovia.slurlscheme.Bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound actions, one row each, keyed by bindID; the DetailBean's fields are kept in the row.
 */
public class BindBeanSqlUtil extends SQLiteOpenHelper {
    private static final String TABLE = "bind_bean";
    /**
     * This is replaced whenever MyApp's context is no longer the one it was built with.
     */
    private static BindBeanSqlUtil ourInstance;
    private final Context mContext;

    /**
     * One helper per Application (a new one, as under a test host, opens its own database).
     */
    public static synchronized BindBeanSqlUtil getInstance() {
        if (ourInstance == null || ourInstance.mContext != MyApp.getContext()) ourInstance = new BindBeanSqlUtil(MyApp.getContext());
        return ourInstance;
    }

    private BindBeanSqlUtil(Context context) {
        // This is version 1, and onUpgrade does nothing, so raising the version leaves the
        // existing table unchanged.
        super(context, "bind_bean.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // bindID UNIQUE backs add: an insert of a bindID that already exists would fail. The
        // detail columns stay NULL when hasDetail is 0.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, bindID TEXT UNIQUE, bindName TEXT, sortNum INTEGER, time TEXT, actionEnum TEXT,"
                + " hasDetail INTEGER, urlScheme TEXT, phone TEXT, web TEXT, pack_name TEXT, progress INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the bean; a bean whose bindID is stored already updates that row.
     */
    public void add(BindBean bean) {
        ContentValues values = new ContentValues();
        values.put("bindID", bean.getBindID());
        values.put("bindName", bean.getBindName());
        values.put("sortNum", bean.getSortNum());
        values.put("time", bean.getTime());
        values.put("actionEnum", bean.getActionEnum().name());
        DetailBean detail = bean.getDetailBean();
        // This flag tells a null DetailBean apart from one whose fields are all null.
        values.put("hasDetail", detail == null ? 0 : 1);
        if (detail != null) {
            values.put("urlScheme", detail.getUrlScheme());
            values.put("phone", detail.getPhone());
            values.put("web", detail.getWeb());
            values.put("pack_name", detail.getPack_name());
            values.put("progress", detail.getProgress());
        }
        SQLiteDatabase db = getWritableDatabase();
        // update returns the number of rows changed, and only 0 leads to an insert, so a row keeps
        // its id. If a bean is re-saved without a detail, the old detail columns stay, but
        // hasDetail 0 makes query ignore them.
        if (db.update(TABLE, values, "bindID = ?", new String[]{bean.getBindID()}) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    public List<BindBean> searchAll() {
        return query(null, null);
    }

    public BindBean searchByID(String bindID) {
        List<BindBean> list = query("bindID = ?", new String[]{bindID});
        // Returns null when this bindID is not stored.
        return list.isEmpty() ? null : list.get(0);
    }

    public void delByID(String bindID) {
        // Deleting a bindID that is not stored changes nothing.
        getWritableDatabase().delete(TABLE, "bindID = ?", new String[]{bindID});
    }

    private List<BindBean> query(String selection, String[] args) {
        List<BindBean> list = new ArrayList<>();
        // Ties on sortNum keep insertion order: two rows with sortNum 2 and ids 5 and 3 come back
        // as 3, then 5. The cursor is closed by try-with-resources.
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, "sortNum ASC, id ASC")) {
            while (c.moveToNext()) {
                DetailBean detail = null;
                if (c.getInt(c.getColumnIndexOrThrow("hasDetail")) == 1) {
                    detail = new DetailBean();
                    detail.setUrlScheme(c.getString(c.getColumnIndexOrThrow("urlScheme")));
                    detail.setPhone(c.getString(c.getColumnIndexOrThrow("phone")));
                    detail.setWeb(c.getString(c.getColumnIndexOrThrow("web")));
                    detail.setPack_name(c.getString(c.getColumnIndexOrThrow("pack_name")));
                    // getInt turns a NULL progress into 0.
                    detail.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                }
                // valueOf throws if the stored name no longer matches an ActionEnum constant.
                list.add(new BindBean(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("bindID")),
                        c.getString(c.getColumnIndexOrThrow("bindName")), c.getInt(c.getColumnIndexOrThrow("sortNum")),
                        c.getString(c.getColumnIndexOrThrow("time")), ActionEnum.valueOf(c.getString(c.getColumnIndexOrThrow("actionEnum"))), detail));
            }
        }
        return list;
    }
}
