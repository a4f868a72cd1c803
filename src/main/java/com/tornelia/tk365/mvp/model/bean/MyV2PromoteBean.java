package com.tornelia.tk365.mvp.model.bean;

/**
 * One promoted user (time, status, nickname): the row MyPromoteOneAdapter shows.
 */
public class MyV2PromoteBean extends MyPromoteBean.FirstLevelListBean {
}
