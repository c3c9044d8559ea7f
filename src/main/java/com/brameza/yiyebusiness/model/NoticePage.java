/*
 * Carries a page of notices as plain data. The outer class pairs a list of nested Notice records
 * with a page count, and each Notice holds its fields behind getter and setter pairs. Only
 * getC_desc combines fields when read. The other accessors pass values straight through, so call
 * order does not matter and the last setter call wins. Both classes implement Serializable, so the
 * list and its elements must serialize too.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class NoticePage implements Serializable {

	/**
	 * The list is stored and returned by reference with no copy, so edits made through getList()
	 * change this page. It stays null until setList is called.
	 */
	private List<com.brameza.yiyebusiness.model.NoticePage.Notice> list;
	/**
	 * Stored as given. Nothing relates it to the size of list, and it reads 0 until set.
	 */
	private int totolPage;

	public List<com.brameza.yiyebusiness.model.NoticePage.Notice> getList() {
		return list;
	}

	public void setList(List<com.brameza.yiyebusiness.model.NoticePage.Notice> list) {
		this.list = list;
	}

	public int getTotolPage() {
		return totolPage;
	}

	public void setTotolPage(int totolPage) {
		this.totolPage = totolPage;
	}

	/**
	 * Static nested, so a Notice can be created without a NoticePage. Bean tools name properties
	 * from the accessors: getC_create_time gives c_create_time, isC_valid gives c_valid and get_id
	 * gives _id.
	 */
	public static class Notice implements Serializable {

		private String _id;
		private String n_title;
		private String n_title_pic;
		private int n_type;
		private String n_type_name;
		private boolean c_valid;
		private boolean c_del;
		private String c_create_time;
		private String c_create_user;
		private String c_create_user_name;
		private String c_update_time;
		private String c_update_user;
		private String c_update_user_name;
		private int c_struct_version;
		private int c_version;
		private String c_del_name;
		private String c_valid_name;
		private String n_content;
		/**
		 * This is the only field with a starting value, so with no description set, getC_desc
		 * returns just the id.
		 */
		private String c_desc="";

		public String getC_create_time() {
			return c_create_time;
		}

		public String getC_create_user() {
			return c_create_user;
		}

		public String getC_create_user_name() {
			return c_create_user_name;
		}

		public String getC_del_name() {
			return c_del_name;
		}

		// The description is returned with the notice id appended
		public String getC_desc() {
			// c_desc "abc" with _id "42" gives "abc42". String concatenation turns a null into the
			// text "null", so an unset id gives "abcnull". The stored field is untouched, so
			// setC_desc(getC_desc()) repeats the id and gives "abc4242".
			return c_desc+_id;
		}

		public int getC_struct_version() {
			return c_struct_version;
		}

		public String getC_update_time() {
			return c_update_time;
		}

		public String getC_update_user() {
			return c_update_user;
		}

		public String getC_update_user_name() {
			return c_update_user_name;
		}

		public String getC_valid_name() {
			return c_valid_name;
		}

		public int getC_version() {
			return c_version;
		}

		public String getN_content() {
			return n_content;
		}

		public String getN_title() {
			return n_title;
		}

		public String getN_title_pic() {
			return n_title_pic;
		}

		public int getN_type() {
			return n_type;
		}

		public String getN_type_name() {
			return n_type_name;
		}

		public String get_id() {
			return _id;
		}

		public boolean isC_del() {
			return c_del;
		}

		public boolean isC_valid() {
			return c_valid;
		}

		public void setC_create_time(String c_create_time) {
			this.c_create_time = c_create_time;
		}

		public void setC_create_user(String c_create_user) {
			this.c_create_user = c_create_user;
		}

		public void setC_create_user_name(String c_create_user_name) {
			this.c_create_user_name = c_create_user_name;
		}

		public void setC_del(boolean c_del) {
			this.c_del = c_del;
		}

		public void setC_del_name(String c_del_name) {
			this.c_del_name = c_del_name;
		}

		public void setC_desc(String c_desc) {
			this.c_desc = c_desc;
		}

		public void setC_struct_version(int c_struct_version) {
			this.c_struct_version = c_struct_version;
		}

		public void setC_update_time(String c_update_time) {
			this.c_update_time = c_update_time;
		}

		public void setC_update_user(String c_update_user) {
			this.c_update_user = c_update_user;
		}

		public void setC_update_user_name(String c_update_user_name) {
			this.c_update_user_name = c_update_user_name;
		}

		public void setC_valid(boolean c_valid) {
			this.c_valid = c_valid;
		}

		public void setC_valid_name(String c_valid_name) {
			this.c_valid_name = c_valid_name;
		}

		public void setC_version(int c_version) {
			this.c_version = c_version;
		}

		public void setN_content(String n_content) {
			this.n_content = n_content;
		}

		public void setN_title(String n_title) {
			this.n_title = n_title;
		}

		public void setN_title_pic(String n_title_pic) {
			this.n_title_pic = n_title_pic;
		}

		public void setN_type(int n_type) {
			this.n_type = n_type;
		}

		public void setN_type_name(String n_type_name) {
			this.n_type_name = n_type_name;
		}

		public void set_id(String _id) {
			this._id = _id;
		}
	}
}
