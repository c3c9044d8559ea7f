/*
 * Carries one page of results: paging counters alongside a list of nested Document records, all as
 * plain mutable, serializable beans with getter and setter pairs. No method derives one value from
 * another, so totalPage, totalCount, pageSize and the list size agree only if whoever fills them
 * keeps them in step. The list is stored and returned as the same reference the setter received,
 * so changes made through either side show in the other.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class PageResult implements Serializable{

	/**
	 * No initializer, so this reads as 0 until setCurrPage runs; whether pages count from 0 or 1
	 * is set by the code that fills it.
	 */
	private int currPage;
	/**
	 * Null until setList is called, so readers of a fresh instance get null rather than an empty
	 * list.
	 */
	private List<Document> list;
	private int pageSize;
	private int totalCount;
	/**
	 * Not computed from totalCount and pageSize. For 25 items at 10 per page the caller must store
	 * 3 itself, the rounded-up quotient.
	 */
	private int totalPage;
	public int getCurrPage() {
		return currPage;
	}
	public List<Document> getList() {
		return list;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list are
	 * visible through getList.
	 */
	public void setList(List<Document> list) {
		this.list = list;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	/**
	 * Static nested, so a Document can be created and serialized without an enclosing PageResult.
	 * It must be Serializable for the list inside PageResult to serialize.
	 */
	public static class Document implements Serializable{
		
		private String belongTo;
		private String belongToName;
		private String belongToSubject;
		private String belongToSubjectName;
		private String content;
		private String createTime;
		private String createUser;
		private String createUserName;
		/**
		 * Plain flag with a separate delName text; setting one does not update the other.
		 */
		private boolean del;
		private String delName;
		private String desc;
		private int directStatus;
		private int directType;
		/**
		 * Null until set, and stored by reference like PageResult's own list.
		 */
		private List<String> directUsers;
		private String extendDoc;
		private String id;
		private String shortContent;
		private String startTime;
		private int structVersion;
		private String tags;
		private String title;
		private int type;
		private String updateTime;
		private String updateUser;
		private String updateUserName;
		/**
		 * Independent of validName; the two are set and read separately.
		 */
		private boolean valid;
		private String validName;
		private int version;
		public String getBelongTo() {
			return belongTo;
		}
		public String getBelongToName() {
			return belongToName;
		}
		public String getBelongToSubject() {
			return belongToSubject;
		}
		public String getBelongToSubjectName() {
			return belongToSubjectName;
		}
		public String getContent() {
			return content;
		}
		public String getCreateTime() {
			return createTime;
		}
		public String getCreateUser() {
			return createUser;
		}
		public String getCreateUserName() {
			return createUserName;
		}
		public String getDelName() {
			return delName;
		}
		public String getDesc() {
			return desc;
		}
		public int getDirectStatus() {
			return directStatus;
		}
		public int getDirectType() {
			return directType;
		}
		public List<String> getDirectUsers() {
			return directUsers;
		}
		public String getExtendDoc() {
			return extendDoc;
		}
		public String getId() {
			return id;
		}
		public String getShortContent() {
			return shortContent;
		}
		public String getStartTime() {
			return startTime;
		}
		public int getStructVersion() {
			return structVersion;
		}
		public String getTags() {
			return tags;
		}
		public String getTitle() {
			return title;
		}
		public int getType() {
			return type;
		}
		public String getUpdateTime() {
			return updateTime;
		}
		public String getUpdateUser() {
			return updateUser;
		}
		public String getUpdateUserName() {
			return updateUserName;
		}
		public String getValidName() {
			return validName;
		}
		public int getVersion() {
			return version;
		}
		/**
		 * Boolean read with the is-prefix, so bean tools see the property as del.
		 */
		public boolean isDel() {
			return del;
		}
		public boolean isValid() {
			return valid;
		}
		public void setBelongTo(String belongTo) {
			this.belongTo = belongTo;
		}
		public void setBelongToName(String belongToName) {
			this.belongToName = belongToName;
		}
		public void setBelongToSubject(String belongToSubject) {
			this.belongToSubject = belongToSubject;
		}
		public void setBelongToSubjectName(String belongToSubjectName) {
			this.belongToSubjectName = belongToSubjectName;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public void setCreateUser(String createUser) {
			this.createUser = createUser;
		}
		public void setCreateUserName(String createUserName) {
			this.createUserName = createUserName;
		}
		public void setDel(boolean del) {
			this.del = del;
		}
		public void setDelName(String delName) {
			this.delName = delName;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setDirectStatus(int directStatus) {
			this.directStatus = directStatus;
		}
		public void setDirectType(int directType) {
			this.directType = directType;
		}
		/**
		 * Stores the given list reference without copying it.
		 */
		public void setDirectUsers(List<String> directUsers) {
			this.directUsers = directUsers;
		}
		public void setExtendDoc(String extendDoc) {
			this.extendDoc = extendDoc;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setShortContent(String shortContent) {
			this.shortContent = shortContent;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		public void setStructVersion(int structVersion) {
			this.structVersion = structVersion;
		}
		public void setTags(String tags) {
			this.tags = tags;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setType(int type) {
			this.type = type;
		}
		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
		public void setUpdateUser(String updateUser) {
			this.updateUser = updateUser;
		}
		public void setUpdateUserName(String updateUserName) {
			this.updateUserName = updateUserName;
		}
		/**
		 * Changes only valid; validName keeps whatever was last set.
		 */
		public void setValid(boolean valid) {
			this.valid = valid;
		}
		public void setValidName(String validName) {
			this.validName = validName;
		}
		public void setVersion(int version) {
			this.version = version;
		}

	}


}
