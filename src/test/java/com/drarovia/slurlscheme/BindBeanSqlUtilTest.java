package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Bean.DetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindBeanSqlUtilTest {
    @Test
    public void addOfAStoredIdUpdatesSearchAndDelete() {
        BindBeanSqlUtil sql = BindBeanSqlUtil.getInstance();
        DetailBean detail = new DetailBean();
        detail.setWeb("https://example.org");
        sql.add(new BindBean(null, "b", "second", 1, "t", ActionEnum.TOOL_WEB, detail));
        sql.add(new BindBean(null, "a", "first", 0, "t", ActionEnum.TOOL_LOCK, null));
        BindBean stored = sql.searchByID("b");
        stored.setBindName("renamed");
        stored.getDetailBean().setWeb("https://example.com");
        sql.add(stored);
        assertEquals(2, sql.searchAll().size());
        assertEquals("first", sql.searchAll().get(0).getBindName());
        BindBean again = sql.searchByID("b");
        assertEquals("renamed", again.getBindName());
        assertEquals("https://example.com", again.getDetailBean().getWeb());
        assertNull(sql.searchByID("a").getDetailBean());
        assertNull(sql.searchByID("unknown"));
        sql.delByID("b");
        assertNull(sql.searchByID("b"));
        assertEquals(1, sql.searchAll().size());
    }
}
