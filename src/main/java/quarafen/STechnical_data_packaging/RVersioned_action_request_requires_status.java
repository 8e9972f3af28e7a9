/*
 * Evaluates a where rule requiring each versioned action request in the domain to have exactly one
 * action request status assigned to it. For each request, rWr1 scans every status in the domain
 * and keeps those whose assigned_request is the same instance as the request. It marks the request
 * as violating when that count is not 1. It returns whether no request violates as a logical code,
 * and run records "wr1" for a 1. init only sets its flag, so each rWr1 call redoes the full scan.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RVersioned_action_request_requires_status {
    boolean _already_initialized = false;
    /**
     * Both classes are loaded by Class.forName on first need and shared across all instances.
     */
    static Class cachedRequestClass;
    static Class cachedStatusClass;

    public RVersioned_action_request_requires_status() {
    }

    public void init(SdaiContext quarafenContext) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    public int rWr1(SdaiContext quarafenContext) throws SdaiException {
        this.init(quarafenContext);
        Value requestSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = quarafenContext.domain;
        Class requestClass = cachedRequestClass;
        if (requestClass == null) {
            try {
                requestClass = Class.forName("quarafen.STechnical_data_packaging.CVersioned_action_request");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedRequestClass = requestClass;
        }
        Value requests = requestSet.setInstancesAggregate(quarafenContext, domain.getInstances(requestClass));
        // requests that do not have exactly one status
        Value violating = Value.alloc(requests).create();
        // The outer filter runs only when the requests aggregate's actual type code is not 11;
        // otherwise violating is unset.
        if (requests.getActualJavaType() != 11) {
            for (int i = 1; i <= requests.getMemberCount(); ++i) {
                Value request = requests.getByIndex(i);
                Value statusSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                Class statusClass = cachedStatusClass;
                if (statusClass == null) {
                    try {
                        statusClass = Class.forName("quarafen.STechnical_data_packaging.CAction_request_status");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    cachedStatusClass = statusClass;
                }
                // The status set is rebuilt for every request, so the work grows with the number
                // of requests times the number of statuses.
                Value statuses = statusSet.setInstancesAggregate(quarafenContext, domain.getInstances(statusClass));
                Value requestStatuses = Value.alloc(statuses).create();
                if (statuses.getActualJavaType() != 11) {
                    for (int j = 1; j <= statuses.getMemberCount(); ++j) {
                        Value status = statuses.getByIndex(j);
                        Value sameRequest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value assignedRequest = status.getAttribute("assigned_request", quarafenContext);
                        // Matches a status to the current request through instanceEqual on its
                        // assigned_request attribute; only a result of exactly 2 keeps it.
                        Value sameRequestResult = sameRequest.instanceEqual(quarafenContext, request, assignedRequest);
                        if (sameRequestResult.getLogical() == 2) {
                            requestStatuses.addMember(quarafenContext, status);
                            continue;
                        }
                        // For an array-declared status aggregate, a non-matching status is unset
                        // and still added, so the count below would include those entries.
                        if (!(statuses.getDeclaredType() instanceof EArray_type)) continue;
                        status.unset();
                        requestStatuses.addMember(quarafenContext, status);
                    }
                } else {
                    requestStatuses.unset();
                }
                Value notSingle = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value isSingle = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value statusSizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value statusCount = statusSizeInteger.sizeOf(requestStatuses);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1);
                // Example: request A with no status gives a count of 0, B with two gives 2, and C
                // with one gives 1. A and B are added to violating and C is not, so the final size
                // is 2 and the rule yields 1.
                Value isSingleResult = isSingle.equal(quarafenContext, statusCount, one);
                Value notSingleResult = notSingle.NOT(isSingleResult);
                if (notSingleResult.getLogical() == 2) {
                    violating.addMember(quarafenContext, request);
                    continue;
                }
                // For an array-declared request aggregate, a passing request is unset and still
                // added; otherwise it is left out.
                if (!(requests.getDeclaredType() instanceof EArray_type)) continue;
                request.unset();
                violating.addMember(quarafenContext, request);
            }
        } else {
            violating.unset();
        }
        Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value sizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value size = sizeInteger.sizeOf(violating);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0);
        Value isEmptyResult = isEmpty.equal(quarafenContext, size, zero);
        // The rule holds only when no request was collected; with no requests at all the size is
        // 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, isEmptyResult).getLogical();
    }

    /**
     * Returns rWr1's code unchanged and adds "wr1" to failedRules only for a 1.
     */
    public int run(SdaiContext quarafenContext, A_string failedRules) throws SdaiException {
        int outcome = this.rWr1(quarafenContext);
        // 1 is FALSE: the where rule is violated
        if (outcome == 1) {
            failedRules.addUnordered("wr1");
        }
        return outcome;
    }
}
