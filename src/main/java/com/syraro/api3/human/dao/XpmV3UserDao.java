/*
 * Hibernate DAO for XpmV3User. It tells the base class the entity type and that userSid is the
 * identifier, and it supplies no default sort column.
 */
package com.syraro.api3.human.dao;

import com.syraro.api3.human.model.XpmV3User;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmV3UserDao extends BaseHibernateDao<XpmV3User, String> {
    @Override
    public Class<XpmV3User> getEntityClass() {
        return XpmV3User.class;
    }

    @Override
    public String getEntityId(XpmV3User entity) {
        return entity.getUserSid();
    }

    @Override
    public String getDefaultSortColumn() {
        return null;
    }
}
