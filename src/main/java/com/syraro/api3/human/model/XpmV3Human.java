/*
 * Maps one row of the xpm_human table for both JPA/Hibernate and MyBatis-Plus, so XpmV3HumanDao
 * and XpmV3HumanMapper share this class. Every column is held as a String.
 */
package com.syraro.api3.human.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_human")
@TableName("xpm_human")
public class XpmV3Human implements Serializable {

    // 人员主键
    @Id
    @Column(name="human_sid", unique=true, nullable=false)
    @TableId("human_sid")
    private String humanSid;

    // 人员工号
    @Column(name="human_code")
    @TableField(value = "human_code")
    private String humanCode;

    // 人员名称
    @TableField(value = "human_name")
    @Column(name="human_name")
    private String humanName;

    /**
     * Department key stored as a plain string in dept_id, with no relation mapping to a department
     * entity.
     */
    @TableField(value = "dept_id")
    @Column(name="dept_id")
    private  String deptId;

    // 人员状态
    @TableField(value = "human_enabled")
    @Column(name="human_enabled")
    private String humanEnabled;

    // 删除标识，默认为 "0"
    @TableField(value = "del_flag")
    @Column(name="del_flag")
    private String delFlag;

    /**
     * A newly built object has delFlag "0", so an insert that never sets it writes "0" rather than
     * null.
     */
    public XpmV3Human() {
        this.delFlag = "0";
    }

    public String getHumanSid() {
        return humanSid;
    }

    public String getHumanCode() {
        return humanCode;
    }

    public String getHumanName() {
        return humanName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getHumanEnabled() {
        return humanEnabled;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setHumanSid(String humanSid) {
        this.humanSid = humanSid;
    }

    public void setHumanCode(String humanCode) {
        this.humanCode = humanCode;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setHumanEnabled(String humanEnabled) {
        this.humanEnabled = humanEnabled;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
