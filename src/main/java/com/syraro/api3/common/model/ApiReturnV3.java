/*
 * Response envelope with a success flag, a string status code, a message and an optional payload;
 * the static factories fill in the stock code and message pairs.
 */
package com.syraro.api3.common.model;

public class ApiReturnV3 {
	
	/**
	 * Defaults to false, so an object from the no-arg constructor reports failure until set.
	 */
	private boolean isSuccess = false;
	
	private String code;
	
	private String msg;
	
	private Object data;

	public ApiReturnV3() {}

	/**
	 * Package-private, so code elsewhere uses the factories or the no-arg constructor plus
	 * setters.
	 */
	ApiReturnV3(boolean isSuccess, String msg, String code) {
		this.isSuccess = isSuccess;
		this.msg = msg;
		this.code = code;
	}

	public static ApiReturnV3 getFailure(String msg, String code) {
		return new ApiReturnV3(false, msg, code);
	}

	public static ApiReturnV3 getFailure(String msg) {
		return new ApiReturnV3(false, msg, "500");
	}

	public static ApiReturnV3 getFailure() {
		return new ApiReturnV3(false, "request failure!", "500");
	}

	public static ApiReturnV3 getSuccess() {
		return new ApiReturnV3(true, "Successful call!", "200");
	}

	/**
	 * For example getSuccess(list) gives isSuccess true, code "200", msg "Successful call!" and
	 * data list.
	 */
	public static ApiReturnV3 getSuccess(Object data) {
		ApiReturnV3 apiReturnV3 = new ApiReturnV3(true, "Successful call!", "200");
		apiReturnV3.setData(data);
		return apiReturnV3;
	}

	public boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Object getData() {
		return data;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setData(Object data) {
		this.data = data;
	}

}
