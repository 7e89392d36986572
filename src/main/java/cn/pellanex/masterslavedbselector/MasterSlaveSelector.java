/*
 * Switches between master and slave data sources and also acts as an AOP interceptor that picks
 * one before each intercepted call.
 */
package cn.pellanex.masterslavedbselector;

import javax.sql.DataSource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public interface MasterSlaveSelector extends MethodInterceptor {
    /**
     * 获取数据源
     *
     * @return
     */
    DataSource get();

    /**
     * 切换到主数据源
     */
    void master();

    /**
     * 切换到从数据源
     */
    void slave();

    /**
     * 监控从库情况
     */
    void monitor();

    /**
     * 按方法上的@Master切换主从数据源
     */
    @Override
    default Object invoke(MethodInvocation invocation) throws Throwable {
        // Only the invoked method's own @Master annotation is checked.
        if (invocation.getMethod().isAnnotationPresent(Master.class)) {
            master();
        } else {
            slave();
        }
        // The switch happens before the call proceeds and is not undone afterwards.
        return invocation.proceed();
    }
}
