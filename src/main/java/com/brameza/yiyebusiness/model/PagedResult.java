/*
 * Wraps one page of ProgressRecord entries with paging counters, all held as plain fields behind
 * bean accessors. Nothing computes or checks the counters against one another or against the list.
 * currpage, pageSize, total, totalCount and totalPage are therefore exactly what the caller
 * stored, and each is 0 until set.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class PagedResult implements Serializable{
	/**
	 * With totalCount 45 and pageSize 10, ceiling division gives 5 pages. This class never
	 * performs that division, so totalPage holds only what setTotalPage stored, and currpage is
	 * not checked against it.
	 */
	private int currpage;
	private int pageSize;
	/**
	 * total and totalCount are two independent ints, and setting one does not update the other.
	 */
	private int total;
	private int totalCount;
	private int totalPage;
	private List<ProgressRecord> list;
	
	

	public int getCurrpage() {
		return currpage;
	}

	public List<ProgressRecord> getList() {
		return list;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotal() {
		return total;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setCurrpage(int currpage) {
		this.currpage = currpage;
	}

	public void setList(List<ProgressRecord> list) {
		this.list = list;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}



	/**
	 * A static nested record for one list entry. money and s_rate_of_progress are doubles, while
	 * s_rate_of_progress_page and s_status are ints. No accessor converts or validates any of
	 * them.
	 */
	public static class ProgressRecord implements Serializable{
		private String createTime;
		private double money;
		private String req_s_id;
		private String s_business_name;
		private String s_name;
		private String s_pic;
		private double s_rate_of_progress;
		private int s_rate_of_progress_page;
		private String s_reject_desc;
		private int s_status;
		private String s_type_name;
		private String updateTime;
		/**
		 * Stored as given. Nothing here increments or compares it.
		 */
		private int version;

		public String getCreateTime() {
			return createTime;
		}

		public double getMoney() {
			return money;
		}

		public String getReq_s_id() {
			return req_s_id;
		}

		public String getS_business_name() {
			return s_business_name;
		}

		public String getS_name() {
			return s_name;
		}

		public String getS_pic() {
			return s_pic;
		}

		public double getS_rate_of_progress() {
			return s_rate_of_progress;
		}

		public int getS_rate_of_progress_page() {
			return s_rate_of_progress_page;
		}

		public String getS_reject_desc() {
			return s_reject_desc;
		}

		public int getS_status() {
			return s_status;
		}

		public String getS_type_name() {
			return s_type_name;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public int getVersion() {
			return version;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setMoney(double money) {
			this.money = money;
		}

		public void setReq_s_id(String req_s_id) {
			this.req_s_id = req_s_id;
		}

		public void setS_business_name(String s_business_name) {
			this.s_business_name = s_business_name;
		}

		public void setS_name(String s_name) {
			this.s_name = s_name;
		}

		public void setS_pic(String s_pic) {
			this.s_pic = s_pic;
		}

		public void setS_rate_of_progress(double s_rate_of_progress) {
			this.s_rate_of_progress = s_rate_of_progress;
		}

		public void setS_rate_of_progress_page(int s_rate_of_progress_page) {
			this.s_rate_of_progress_page = s_rate_of_progress_page;
		}

		public void setS_reject_desc(String s_reject_desc) {
			this.s_reject_desc = s_reject_desc;
		}

		public void setS_status(int s_status) {
			this.s_status = s_status;
		}

		public void setS_type_name(String s_type_name) {
			this.s_type_name = s_type_name;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public void setVersion(int version) {
			this.version = version;
		}
	}
}
