/*
 * Guards requests with an Authorization token held in Redis. init builds the set of exempt servlet
 * paths. doFilter passes those straight on and forwards a request with no token or an unknown
 * token to an error path. Otherwise it renews the token's Redis expiry and passes the request on.
 * setBaseRedisTemplate must be called before the first non-exempt request, since nothing else
 * assigns the template.
 */
package com.syraro.api3.common.filter;

import com.syraro.common.redis.BaseRedisTemplate;
import com.syraro.utils.ApiConstant;
import com.syraro.utils.CacheParm;
import com.syraro.utils.StrUtil;
import com.syraro.api3.common.model.SysApiV3Info;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Api3Filter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(Api3Filter.class);
    private BaseRedisTemplate<CacheParm<SysApiV3Info>> baseRedisTemplate;
    private Set<String> excludes;

    /**
     * 初始化不拦截的请求路径
     * @param filterConfig
     * @throws ServletException
     */
    public void init(FilterConfig filterConfig) throws ServletException {
        // Entries get the /apiV3 prefix and are not trimmed, so excludes=/login,/token yields
        // /apiV3/login and /apiV3/token, while a space after a comma would stay in the path.
        String excludesVal = filterConfig.getInitParameter("excludes");
        excludes = new HashSet<String>();
        String[] excludesSp = excludesVal.split(",");
        for(int i=0; i  < excludesSp.length; i++) {
            excludes.add("/apiV3" + excludesSp[i]);
        }
        log.info("Api3Filter init >>>>>>>>>>> excludes is {}", excludes);
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpReq = (HttpServletRequest) request;
        String urlReqPath = httpReq.getServletPath();
        // Matching is exact, so a trailing slash or a subpath of an excluded path still needs a
        // token.
        if(excludes.contains(urlReqPath)) {
            log.info("剔除项不拦截！ urlReqPath is {}", urlReqPath);
        } else {
            String authorization = httpReq.getHeader("Authorization");
            log.info("authorization is null ? {}", StrUtil.isNull(authorization));
            if(StringUtils.isEmpty(authorization)){
                // 非法请求，令牌不存在
                log.info("非法请求");
                httpReq.getRequestDispatcher("/apiV3/error/noauther").forward(request, response);
                // Returning right after the forward keeps the chain from also running the
                // protected handler.
                return;
            } else {
                // 验证token是否过期
                CacheParm<SysApiV3Info> userCache = baseRedisTemplate.get("API_V3:"+authorization);
                // Keys are API_V3:<token>. Null means the key was never stored or has expired. On
                // a hit, the renewal below means a token expires only after API_V3_AUTHOR_TIMEOUT
                // without use.
                if(userCache == null) {
                    // token 不存在 或者 过期
                    log.info("token is not exists or expired");
                    httpReq.getRequestDispatcher("/apiV3/error/expire").forward(request, response);
                    return;
                }
                // 重置过期时间
                baseRedisTemplate.expire("API_V3:"+authorization, ApiConstant.API_V3_AUTHOR_TIMEOUT);
            }
        }
        chain.doFilter(request,response);
    }

    @Override
    public void destroy() {

    }

    public void setBaseRedisTemplate(BaseRedisTemplate<CacheParm<SysApiV3Info>> baseRedisTemplate) {
        this.baseRedisTemplate = baseRedisTemplate;
    }
}
