/*
 * Describes one order as a flat data object. Scalar fields hold the order, its addresses and the
 * parties, and nested lists hold OrderItem lines and OrderProperty entries. Each getter returns
 * its field and each setter overwrites it, with no checks, conversions or cross-field totals, so
 * every stored amount is exactly what the caller supplied. Order, OrderItem and OrderProperty all
 * implement Serializable. Serializing an Order walks into its lists, so the list implementations
 * and their elements must serialize as well.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value and stops previously serialized Order
 * objects from being read back.
 */
public class Order implements Serializable {

	private String c_belong_to;
	private String c_belong_to_name;
	private String c_belong_to_subject;
	private String c_belong_to_subject_name;
	private String _id;
	private boolean addPrice;
	private String o_addr;
	private String o_addr_name;
	private String o_addr_phone;
	/**
	 * The double fields in this block default to 0.0, so an unset amount cannot be told apart from
	 * a real zero. Arithmetic on them follows binary floating point, where 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double o_flj;
	private double o_hb;
	private double o_merchant_price;
	private String o_no;
	private boolean o_online;
	/**
	 * o_pay_type and o_status are plain ints with no range check here, and each reads 0 when never
	 * set.
	 */
	private int o_pay_type;
	private double o_price;
	private double o_pro_xfj;
	private double o_real_price;
	private int o_status;
	private double o_total_price;
	private double o_xfj;
	private String s_addr;
	private String s_name;
	private String s_phone;
	private String u_id;
	private String u_name;
	private String u_phone;
	private String u_pic;
	/**
	 * Booleans default to false, so a freshly built Order reports c_valid and c_del as false until
	 * set. The c_valid_name and c_del_name strings are stored separately, and this class does not
	 * keep them in step with the flags.
	 */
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
	/**
	 * o_gold holds a list of strings while s_pics is a single String. Neither is split or joined
	 * here.
	 */
	private List<String> o_gold;
	private String s_pics;

	/**
	 * These accessors sit above the biz_order_items declaration below. Java resolves fields
	 * anywhere in the class body, so that placement has no effect.
	 */
	public List<OrderItem> getBiz_order_items() {
		return biz_order_items;
	}

	/**
	 * Stores the caller's list by reference, so later edits to that list show through
	 * getBiz_order_items. Passing null makes the getter return null.
	 */
	public void setBiz_order_items(List<OrderItem> biz_order_items) {
		this.biz_order_items = biz_order_items;
	}

	private List<OrderItem> biz_order_items;

	public List<OrderProperty> getCostInfo() {
		return costInfo;
	}

	public void setCostInfo(List<OrderProperty> costInfo) {
		this.costInfo = costInfo;
	}

	public List<OrderProperty> getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(List<OrderProperty> orderInfo) {
		this.orderInfo = orderInfo;
	}

	public List<OrderProperty> getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(List<OrderProperty> payInfo) {
		this.payInfo = payInfo;
	}

	/**
	 * Three separate lists share the OrderProperty element type. Nothing here links them, so an
	 * entry belongs only to the list it was put in, and each list is null until its setter runs.
	 */
	private List<OrderProperty> costInfo;
	private List<OrderProperty> orderInfo;
	private List<OrderProperty> payInfo;

public String getC_belong_to() {
		return c_belong_to;
	}

	public void setC_belong_to(String c_belong_to) {
		this.c_belong_to = c_belong_to;
	}

	public String getC_belong_to_name() {
		return c_belong_to_name;
	}

	public void setC_belong_to_name(String c_belong_to_name) {
		this.c_belong_to_name = c_belong_to_name;
	}

	public String getC_belong_to_subject() {
		return c_belong_to_subject;
	}

	public void setC_belong_to_subject(String c_belong_to_subject) {
		this.c_belong_to_subject = c_belong_to_subject;
	}

	public String getC_belong_to_subject_name() {
		return c_belong_to_subject_name;
	}

	public void setC_belong_to_subject_name(String c_belong_to_subject_name) {
		this.c_belong_to_subject_name = c_belong_to_subject_name;
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public boolean isAddPrice() {
		return addPrice;
	}

	public void setAddPrice(boolean addPrice) {
		this.addPrice = addPrice;
	}

	public String getO_addr() {
		return o_addr;
	}

	public void setO_addr(String o_addr) {
		this.o_addr = o_addr;
	}

	public String getO_addr_name() {
		return o_addr_name;
	}

	public void setO_addr_name(String o_addr_name) {
		this.o_addr_name = o_addr_name;
	}

	public String getO_addr_phone() {
		return o_addr_phone;
	}

	public void setO_addr_phone(String o_addr_phone) {
		this.o_addr_phone = o_addr_phone;
	}

	public double getO_flj() {
		return o_flj;
	}

	public void setO_flj(double o_flj) {
		this.o_flj = o_flj;
	}

	public double getO_hb() {
		return o_hb;
	}

	public void setO_hb(double o_hb) {
		this.o_hb = o_hb;
	}

	public double getO_merchant_price() {
		return o_merchant_price;
	}

	public void setO_merchant_price(double o_merchant_price) {
		this.o_merchant_price = o_merchant_price;
	}

	public String getO_no() {
		return o_no;
	}

	public void setO_no(String o_no) {
		this.o_no = o_no;
	}

	public boolean isO_online() {
		return o_online;
	}

	public void setO_online(boolean o_online) {
		this.o_online = o_online;
	}

	public int getO_pay_type() {
		return o_pay_type;
	}

	public void setO_pay_type(int o_pay_type) {
		this.o_pay_type = o_pay_type;
	}

	public double getO_price() {
		return o_price;
	}

	public void setO_price(double o_price) {
		this.o_price = o_price;
	}

	public double getO_pro_xfj() {
		return o_pro_xfj;
	}

	public void setO_pro_xfj(double o_pro_xfj) {
		this.o_pro_xfj = o_pro_xfj;
	}

	public double getO_real_price() {
		return o_real_price;
	}

	public void setO_real_price(double o_real_price) {
		this.o_real_price = o_real_price;
	}

	public int getO_status() {
		return o_status;
	}

	public void setO_status(int o_status) {
		this.o_status = o_status;
	}

	public double getO_total_price() {
		return o_total_price;
	}

	public void setO_total_price(double o_total_price) {
		this.o_total_price = o_total_price;
	}

	public double getO_xfj() {
		return o_xfj;
	}

	public void setO_xfj(double o_xfj) {
		this.o_xfj = o_xfj;
	}

	public String getS_addr() {
		return s_addr;
	}

	public void setS_addr(String s_addr) {
		this.s_addr = s_addr;
	}

	public String getS_name() {
		return s_name;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public String getS_phone() {
		return s_phone;
	}

	public void setS_phone(String s_phone) {
		this.s_phone = s_phone;
	}


	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public String getU_name() {
		return u_name;
	}

	public void setU_name(String u_name) {
		this.u_name = u_name;
	}

	public String getU_phone() {
		return u_phone;
	}

	public void setU_phone(String u_phone) {
		this.u_phone = u_phone;
	}

	public String getU_pic() {
		return u_pic;
	}

	public void setU_pic(String u_pic) {
		this.u_pic = u_pic;
	}

	public boolean isC_valid() {
		return c_valid;
	}

	public void setC_valid(boolean c_valid) {
		this.c_valid = c_valid;
	}

	public boolean isC_del() {
		return c_del;
	}

	public void setC_del(boolean c_del) {
		this.c_del = c_del;
	}

	public String getC_create_time() {
		return c_create_time;
	}

	public void setC_create_time(String c_create_time) {
		this.c_create_time = c_create_time;
	}

	public String getC_create_user() {
		return c_create_user;
	}

	public void setC_create_user(String c_create_user) {
		this.c_create_user = c_create_user;
	}

	public String getC_create_user_name() {
		return c_create_user_name;
	}

	public void setC_create_user_name(String c_create_user_name) {
		this.c_create_user_name = c_create_user_name;
	}

	public String getC_update_time() {
		return c_update_time;
	}

	public void setC_update_time(String c_update_time) {
		this.c_update_time = c_update_time;
	}

	public String getC_update_user() {
		return c_update_user;
	}

	public void setC_update_user(String c_update_user) {
		this.c_update_user = c_update_user;
	}

	public String getC_update_user_name() {
		return c_update_user_name;
	}

	public void setC_update_user_name(String c_update_user_name) {
		this.c_update_user_name = c_update_user_name;
	}

	public int getC_struct_version() {
		return c_struct_version;
	}

	public void setC_struct_version(int c_struct_version) {
		this.c_struct_version = c_struct_version;
	}

	public int getC_version() {
		return c_version;
	}

	public void setC_version(int c_version) {
		this.c_version = c_version;
	}

	public String getC_del_name() {
		return c_del_name;
	}

	public void setC_del_name(String c_del_name) {
		this.c_del_name = c_del_name;
	}

	public String getC_valid_name() {
		return c_valid_name;
	}

	public void setC_valid_name(String c_valid_name) {
		this.c_valid_name = c_valid_name;
	}

	public List<String> getO_gold() {
		return o_gold;
	}

	public void setO_gold(List<String> o_gold) {
		this.o_gold = o_gold;
	}

	public String getS_pics() {
		return s_pics;
	}

	public void setS_pics(String s_pics) {
		this.s_pics = s_pics;
	}
	/**
	 * Each order line keeps its prices as Strings, unlike the double amounts on Order, and keeps
	 * its count and unit as ints. No accessor parses or converts these. A caller needing a number
	 * must parse o_i_ware_price itself, and Double.parseDouble throws NumberFormatException on
	 * non-numeric text.
	 */
	public static class OrderItem implements Serializable{
		private String c_create_time;
		private String c_desc;
		private boolean c_valid;
		private String c_valid_name;
		/**
		 * The four picture lists are independent fields. Each is stored by reference and stays
		 * null until its own setter is called.
		 */
		private List<String> o_i_ware_content_pics;
		private String o_i_ware_id;
		private List<String> o_i_ware_max_pics;
		private List<String> o_i_ware_mid_pics;
		private List<String> o_i_ware_min_pics;
		private String o_i_ware_name;
		/**
		 * o_i_ware_num and o_i_ware_unit read 0 until set. o_i_ware_unit_name is a separate string
		 * that nothing here derives from o_i_ware_unit.
		 */
		private int o_i_ware_num;
		private String o_i_ware_price;
		private String o_i_ware_real_price;
		private int o_i_ware_unit;
		private String o_i_ware_unit_name;
		private String _id;

		public String getC_create_time() {
			return c_create_time;
		}

		public String getC_desc() {
			return c_desc;
		}

		public String getC_valid_name() {
			return c_valid_name;
		}

		public List<String> getO_i_ware_content_pics() {
			return o_i_ware_content_pics;
		}

		public String getO_i_ware_id() {
			return o_i_ware_id;
		}

		public List<String> getO_i_ware_max_pics() {
			return o_i_ware_max_pics;
		}

		public List<String> getO_i_ware_mid_pics() {
			return o_i_ware_mid_pics;
		}

		public List<String> getO_i_ware_min_pics() {
			return o_i_ware_min_pics;
		}

		public String getO_i_ware_name() {
			return o_i_ware_name;
		}

		public int getO_i_ware_num() {
			return o_i_ware_num;
		}

		public String getO_i_ware_price() {
			return o_i_ware_price;
		}

		public String getO_i_ware_real_price() {
			return o_i_ware_real_price;
		}

		public int getO_i_ware_unit() {
			return o_i_ware_unit;
		}

		public String getO_i_ware_unit_name() {
			return o_i_ware_unit_name;
		}

		/**
		 * This _id is separate from the enclosing Order's _id. A static nested class holds no link
		 * back to the order whose list contains it.
		 */
		public String get_id() {
			return _id;
		}

		public boolean isC_valid() {
			return c_valid;
		}

		public void setC_create_time(String c_create_time) {
			this.c_create_time = c_create_time;
		}

		public void setC_desc(String c_desc) {
			this.c_desc = c_desc;
		}

		public void setC_valid(boolean c_valid) {
			this.c_valid = c_valid;
		}

		public void setC_valid_name(String c_valid_name) {
			this.c_valid_name = c_valid_name;
		}

		public void setO_i_ware_content_pics(List<String> o_i_ware_content_pics) {
			this.o_i_ware_content_pics = o_i_ware_content_pics;
		}

		public void setO_i_ware_id(String o_i_ware_id) {
			this.o_i_ware_id = o_i_ware_id;
		}

		public void setO_i_ware_max_pics(List<String> o_i_ware_max_pics) {
			this.o_i_ware_max_pics = o_i_ware_max_pics;
		}

		public void setO_i_ware_mid_pics(List<String> o_i_ware_mid_pics) {
			this.o_i_ware_mid_pics = o_i_ware_mid_pics;
		}

		public void setO_i_ware_min_pics(List<String> o_i_ware_min_pics) {
			this.o_i_ware_min_pics = o_i_ware_min_pics;
		}

		public void setO_i_ware_name(String o_i_ware_name) {
			this.o_i_ware_name = o_i_ware_name;
		}

		public void setO_i_ware_num(int o_i_ware_num) {
			this.o_i_ware_num = o_i_ware_num;
		}

		public void setO_i_ware_price(String o_i_ware_price) {
			this.o_i_ware_price = o_i_ware_price;
		}

		public void setO_i_ware_real_price(String o_i_ware_real_price) {
			this.o_i_ware_real_price = o_i_ware_real_price;
		}

		public void setO_i_ware_unit(int o_i_ware_unit) {
			this.o_i_ware_unit = o_i_ware_unit;
		}

		public void setO_i_ware_unit_name(String o_i_ware_unit_name) {
			this.o_i_ware_unit_name = o_i_ware_unit_name;
		}

		public void set_id(String _id) {
			this._id = _id;
		}
	}
	/**
	 * A generic entry made of two name/value string pairs. It has no equals or hashCode override,
	 * so two entries holding the same four strings still count as distinct in a HashSet or in
	 * List.contains.
	 */
	public static class OrderProperty implements Serializable{
		private String keyName;
		private String keyValue;
		private String typeName;
		private String typeValue;

		public String getKeyName() {
			return keyName;
		}

		public String getKeyValue() {
			return keyValue;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getTypeValue() {
			return typeValue;
		}

		public void setKeyName(String keyName) {
			this.keyName = keyName;
		}

		public void setKeyValue(String keyValue) {
			this.keyValue = keyValue;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public void setTypeValue(String typeValue) {
			this.typeValue = typeValue;
		}
	}
}
