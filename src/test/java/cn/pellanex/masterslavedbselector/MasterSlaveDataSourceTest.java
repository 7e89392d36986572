/*
 * Checks that a proxied DAO reads from the slave data source unless its method is marked @Master;
 * the test is both the selector and the proxy's advice, keeping its choice in current.
 */
package cn.pellanex.masterslavedbselector;

import static org.junit.Assert.assertSame;

import java.util.Map;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class MasterSlaveDataSourceTest implements MasterSlaveSelector {
    private final DataSource masterDb = new DriverManagerDataSource();
    private final DataSource slaveDb = new DriverManagerDataSource();
    private final MasterSlaveDataSource dataSource = new MasterSlaveDataSource();
    /**
     * Null until master() or slave() runs.
     */
    private DataSource current;

    public DataSource get() { return current; }
    public void master() { current = masterDb; }
    public void slave() { current = slaveDb; }
    public void monitor() { }

    public class Dao {
        @Master
        public DataSource write() throws Exception { return read(); }
        public DataSource read() throws Exception {
            // From write() this is a self-call on the target, so the advice is not applied again
            // and write()'s master choice stands.
            return dataSource.unwrap(DriverManagerDataSource.class);
        }
    }

    @Test
    public void masterMethodsGetMasterOthersSlave() throws Exception {
        // Each data source is its own key, so a selected key yields the instance the assertions
        // expect.
        dataSource.setTargetDataSources(Map.of(masterDb, masterDb, slaveDb, slaveDb));
        dataSource.setMasterSlaveSelector(this);
        dataSource.afterPropertiesSet();
        ProxyFactory factory = new ProxyFactory(new Dao());
        factory.addAdvice(this);
        Dao dao = (Dao) factory.getProxy();
        assertSame(slaveDb, dao.read());
        assertSame(masterDb, dao.write());
    }
}
