/*
 * A holder for one bound action as BindBeanSqlUtil writes and reads it; only the name and the
 * detail can change after construction.
 */
package com.drarovia.slurlscheme.Bean;

import com.drarovia.slurlscheme.BallSDK.ActionEnum;

/**
 * A bound action: its ID, shown name, place in the list, time of binding, action and value.
 */
public class BindBean {
    /**
     * This is the table's autoincrement row id; it has no getter, and add matches rows by bindID
     * instead.
     */
    private Long id;
    private String bindID;
    private String bindName;
    private int sortNum;
    /**
     * The time is kept and stored as the given text; nothing here parses it.
     */
    private String time;
    /**
     * This must be non-null when the bean is saved, because add stores actionEnum.name().
     */
    private ActionEnum actionEnum;
    /**
     * Null means no detail; it is stored as hasDetail 0.
     */
    private DetailBean detailBean;

    public BindBean(Long id, String bindID, String bindName, int sortNum, String time, ActionEnum actionEnum, DetailBean detailBean) {
        this.id = id;
        this.bindID = bindID;
        this.bindName = bindName;
        this.sortNum = sortNum;
        this.time = time;
        this.actionEnum = actionEnum;
        this.detailBean = detailBean;
    }

    public String getBindID() {
        return bindID;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getTime() {
        return time;
    }

    public ActionEnum getActionEnum() {
        return actionEnum;
    }

    public DetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(DetailBean detailBean) {
        this.detailBean = detailBean;
    }
}
