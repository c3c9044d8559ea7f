/*
 * Holds a set of sales counters and amounts as a serializable bean, with one getter and setter per
 * field and no logic linking them. Amounts are doubles and counts are ints, all starting at 0.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class SalesStats implements Serializable {
	private double consumIncomne;
	private int customerSumNum;
	private int firstConsumerOrder;
	private int newCustomer;
	private int orderNum;
	/**
	 * Nothing here derives price or realprice from each other or from orderNum; each is stored
	 * exactly as set. Being binary doubles, sums such as 0.1 + 0.2 are not exact.
	 */
	private double price;
	private double realprice;
	private int refundCustomer;
	private int refundOrder;
	/**
	 * Customer and order counts are independent fields; no check keeps them consistent with each
	 * other.
	 */
	private int regularCustomer;
	private int regularCustomerOrder;

	public double getConsumIncomne() {
		return this.consumIncomne;
	}

	public int getCustomerSumNum() {
		return this.customerSumNum;
	}

	public int getFirstConsumerOrder() {
		return this.firstConsumerOrder;
	}

	public int getNewCustomer() {
		return this.newCustomer;
	}

	public int getOrderNum() {
		return this.orderNum;
	}

	public double getPrice() {
		return this.price;
	}

	public double getRealprice() {
		return this.realprice;
	}

	public int getRefundCustomer() {
		return this.refundCustomer;
	}

	public int getRefundOrder() {
		return this.refundOrder;
	}

	public int getRegularCustomer() {
		return this.regularCustomer;
	}

	public int getRegularCustomerOrder() {
		return this.regularCustomerOrder;
	}

	public void setConsumIncomne(double consumIncomne) {
		this.consumIncomne = consumIncomne;
	}

	public void setCustomerSumNum(int customerSumNum) {
		this.customerSumNum = customerSumNum;
	}

	public void setFirstConsumerOrder(int firstConsumerOrder) {
		this.firstConsumerOrder = firstConsumerOrder;
	}

	public void setNewCustomer(int newCustomer) {
		this.newCustomer = newCustomer;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setRealprice(double realprice) {
		this.realprice = realprice;
	}

	public void setRefundCustomer(int refundCustomer) {
		this.refundCustomer = refundCustomer;
	}

	public void setRefundOrder(int refundOrder) {
		this.refundOrder = refundOrder;
	}

	public void setRegularCustomer(int regularCustomer) {
		this.regularCustomer = regularCustomer;
	}

	public void setRegularCustomerOrder(int regularCustomerOrder) {
		this.regularCustomerOrder = regularCustomerOrder;
	}
}
