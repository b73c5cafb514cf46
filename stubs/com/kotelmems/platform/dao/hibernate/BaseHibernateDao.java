/*
 * Stand-in for the outside platform library's Hibernate DAO base, which no registry serves: only
 * the members this project's DAOs override or call, on the application's own JPA setup.
 */
package com.kotelmems.platform.dao.hibernate;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.transaction.annotation.Transactional;

public abstract class BaseHibernateDao<T, ID> {

    @PersistenceContext
    private EntityManager entityManager;

    public abstract Class<T> getEntityClass();

    public abstract ID getEntityId(T entity);

    public abstract String getDefaultSortColumn();

    /**
     * @return the first row whose properties equal the example's non-null ones, or null
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    @Transactional(readOnly = true)
    public T findFirst(T example) {
        return (T) entityManager.unwrap(Session.class).createCriteria(getEntityClass())
                .add(Example.create(example)).setMaxResults(1).uniqueResult();
    }
}
