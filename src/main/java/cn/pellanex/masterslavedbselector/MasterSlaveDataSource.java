/*
 * Routes each connection request to the data source that the injected MasterSlaveSelector
 * currently reports.
 */
package cn.pellanex.masterslavedbselector;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class MasterSlaveDataSource extends AbstractRoutingDataSource {
    private MasterSlaveSelector masterSlaveSelector;

    @Override
    protected Object determineCurrentLookupKey() {
        // The selector must be set before the first connection is requested, because every lookup
        // calls it.
        return masterSlaveSelector.get();
    }

    /**
     * 设置MasterSlaveSelector
     *
     * @param masterSlaveSelector
     */
    public void setMasterSlaveSelector(MasterSlaveSelector masterSlaveSelector) {
        this.masterSlaveSelector = masterSlaveSelector;
    }
}
