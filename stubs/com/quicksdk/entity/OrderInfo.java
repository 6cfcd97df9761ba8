package com.quicksdk.entity;

/**
 * Stand-in of QuickSDK's order, as the game fills it for a payment.
 */
public class OrderInfo {

	private String cpOrderID;
	private String goodsName;
	private String goodsDesc;
	private String goodsID;
	private int amount;
	private int count;
	private String extrasParams;

	public String getCpOrderID() {
		return cpOrderID;
	}

	public void setCpOrderID(String cpOrderID) {
		this.cpOrderID = cpOrderID;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	@Override
	public String toString() {
		return "OrderInfo{cpOrderID=" + cpOrderID + ", goodsName=" + goodsName + ", goodsDesc=" + goodsDesc
				+ ", goodsID=" + goodsID + ", amount=" + amount + ", count=" + count + ", extrasParams=" + extrasParams + "}";
	}
}
