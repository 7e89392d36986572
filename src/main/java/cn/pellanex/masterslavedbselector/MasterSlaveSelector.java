package cn.pellanex.masterslavedbselector;

import javax.sql.DataSource;

/**
 * Whatever get() returns picks the target for each new connection.
 */
public interface MasterSlaveSelector {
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
}
