/*
 * Carries the result of a pull-versions request as an AuthorizedRemoteResponse. Public flags mark
 * the result as failed, successful or unchanged, and public fields hold the new versions, the
 * resolved children and the error. accept hands the data to a SyncResponseHandler by calling one
 * of its onFailure, onSuccess or onUnchanged methods, chosen by the flags. equals and hashCode
 * both cover the four flags plus newVersions, reportedError and unchangedNodeIds.
 */
package nx.remote.messages.v02;

import common.checks.Assertions;

import java.util.ArrayList;
import java.util.List;

import nx.core.utils.lighttree.LightTreeNode;
import nx.remote.messages.AuthorizedRemoteResponse;
import nx.sync.nodes.v01.VersionedNode;
import nx.sync.responses.SyncResponseHandler;
import nx.sync.visitors.SyncVisitor;
import nx.versions.nodes.v01.ChainedVersionData;

public class PullVersionsResponseData implements AuthorizedRemoteResponse {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean hasFailed() {
		return isFail;
	}

	@Override
	public Throwable getError() {
		return reportedError;
	}

	@Override
	public void accept(final SyncVisitor v) {
		// The visitor must be a SyncResponseHandler, and this is asserted before the cast below.
		Assertions.assertTrue(v instanceof SyncResponseHandler);
		final SyncResponseHandler h = (SyncResponseHandler) v;

		// Flags are checked in the order fail, success, unchanged, so isFail wins when several are
		// set. When none is set, an IllegalStateException is thrown.
		if (isFail) {
			h.onFailure(reportedError);
		} else if (isSuccess) {
			// A null resolvedChildren is passed on as an empty list, so handlers receive a list
			// rather than null.
			h.onSuccess(newVersions, resolvedChildren == null ? new ArrayList<LightTreeNode<VersionedNode>>(
			        0) : resolvedChildren);
		} else if (isUnchanged)  {
			h.onUnchanged();
		} else {
			throw new IllegalStateException("Invalid PullVersionsResponse ");
		}

	}

	public boolean isReceived = false;

	public boolean isFail = false;

	public boolean isSuccess = false;

	public boolean isUnchanged = false;

	public List<ChainedVersionData> newVersions;

	public List<String> unchangedNodeIds;

	public List<LightTreeNode<VersionedNode>> resolvedChildren;

	public Throwable reportedError;

	@Override
	public String toString() {
		return "PullVersionsResponse [isReceived=" + isReceived + ", isFail=" + isFail + ", isSuccess=" + isSuccess + ", isUnchanged=" + isUnchanged + ", newVersions=" + newVersions + ", unchangedNodeIds="
		        + unchangedNodeIds + ", reportedError=" + reportedError + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each boolean adds 1231 when true and 1237 when false. resolvedChildren is left out of
		// the hash, as it is left out of equals.
		result = prime * result + (isFail ? 1231 : 1237);
		result = prime * result + (isReceived ? 1231 : 1237);
		result = prime * result + (isSuccess ? 1231 : 1237);
		result = prime * result + (isUnchanged ? 1231 : 1237);
		result = prime * result + ((newVersions == null) ? 0 : newVersions.hashCode());
		result = prime * result + ((reportedError == null) ? 0 : reportedError.hashCode());
		result = prime * result + ((unchangedNodeIds == null) ? 0 : unchangedNodeIds.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PullVersionsResponseData other = (PullVersionsResponseData) obj;
		if (isFail != other.isFail) {
			return false;
		}
		if (isReceived != other.isReceived) {
			return false;
		}
		if (isSuccess != other.isSuccess) {
			return false;
		}
		if (isUnchanged != other.isUnchanged) {
			return false;
		}
		if (newVersions == null) {
			if (other.newVersions != null) {
				return false;
			}
		} else if (!newVersions.equals(other.newVersions)) {
			return false;
		}
		if (reportedError == null) {
			if (other.reportedError != null) {
				return false;
			}
		} else if (!reportedError.equals(other.reportedError)) {
			return false;
		}
		if (unchangedNodeIds == null) {
			if (other.unchangedNodeIds != null) {
				return false;
			}
		} else if (!unchangedNodeIds.equals(other.unchangedNodeIds)) {
			return false;
		}
		return true;
	}
	public PullVersionsResponseData() {
		super();
	}

}
