package com.tornelia.tk365.mvp.model.bean;

public class VoteBean {
}
