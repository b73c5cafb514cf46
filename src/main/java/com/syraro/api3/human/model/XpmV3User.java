/*
 * JPA entity for the xpm_user table: an account keyed by user_sid, tied to a person by human_sid,
 * with a stored password hash.
 */
package com.syraro.api3.human.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_user")
public class XpmV3User implements Serializable {

    // 账号主键
    @Id
    @Column(name="user_sid", unique=true, nullable=false)
    private String userSid;

    // 人员主键
    @Column(name="human_sid")
    private String humanSid;

    // 密码：密码Base64后的MD5
    @Column(name="password")
    private String password;

    public String getUserSid() {
        return userSid;
    }

    public String getPassword() {
        return password;
    }

    /**
     * This is the only setter, so an entity built with just humanSid keeps every other field null,
     * which BaseHibernateDao.findFirst's example match ignores.
     */
    public void setHumanSid(String humanSid) {
        this.humanSid = humanSid;
    }
}
