/*
 * Plain data holder for a token and the userCode, humanSid and humanName stored with it, adding
 * four string fields to whatever BaseModel carries.
 */
package com.syraro.api3.common.model;

public class SysApiV3Info extends BaseModel {
	
	/**
	 * Package access lets same-package code set these without setters.
	 */
	String token;
	
	String userCode;
	
	String humanSid;
	
	String humanName;

	public String getToken() {
		return token;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getHumanSid() {
		return humanSid;
	}

	public String getHumanName() {
		return humanName;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setHumanSid(String humanSid) {
		this.humanSid = humanSid;
	}

	public void setHumanName(String humanName) {
		this.humanName = humanName;
	}

}
