/*
 * Holds a list of Order objects and an int total. The total is set separately and is never derived
 * from the list's size.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class OrderPage implements Serializable{
	private int total;
	private List<Order> list;

	
	public List<Order> getList() {
		return list;
	}

	public int getTotal() {
		return total;
	}

	public void setList(List<Order> list) {
		this.list = list;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
