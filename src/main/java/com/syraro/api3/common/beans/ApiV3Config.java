package com.syraro.api3.common.beans;

import com.syraro.api3.common.filter.Api3Filter;
import com.syraro.api3.common.model.SysApiV3Info;
import com.syraro.common.redis.BaseRedisTemplate;
import com.syraro.utils.CacheParm;

import javax.servlet.DispatcherType;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ApiV3Config {
	   
	@Bean
	public FilterRegistrationBean api3Filter(BaseRedisTemplate<CacheParm<SysApiV3Info>> baseRedisTemplate) {
		FilterRegistrationBean registration = new FilterRegistrationBean();
		// Only direct client requests pass through; forward, include and error dispatches skip the
		// filter.
		registration.setDispatcherTypes(DispatcherType.REQUEST);
		Api3Filter api3Filter = new Api3Filter();
		api3Filter.setBaseRedisTemplate(baseRedisTemplate);
		registration.setFilter(api3Filter);
		registration.addUrlPatterns("/apiV3/*");
		registration.setName(Api3Filter.class.getSimpleName());
		// Filters with a lower order value run earlier, so this runs after any registered below
		// 11.
		registration.setOrder(11);
		// The filter receives /login/getToken as its "excludes" init parameter.
		registration.addInitParameter("excludes", "/login/getToken");
		return registration;
	}

}
