/*
 * Hibernate DAO for XpmV3Human. It tells the base class the entity type and that humanSid is the
 * identifier, and it supplies no default sort column.
 */
package com.syraro.api3.human.dao;

import com.syraro.api3.human.model.XpmV3Human;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmV3HumanDao extends BaseHibernateDao<XpmV3Human, String> {
    @Override
    public Class<XpmV3Human> getEntityClass() {
        return XpmV3Human.class;
    }

    @Override
    public String getEntityId(XpmV3Human entity) {
        return entity.getHumanSid();
    }

    @Override
    public String getDefaultSortColumn() {
        return null;
    }

}
