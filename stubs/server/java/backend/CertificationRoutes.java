package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Certification of a user as a person (user), a company (enterprise) or an opera crew (filmCrew):
 * a submission moves that kind from 2 (none) or -1 (failed) to 0 (under review); a reviewer (outside
 * the app) sets 1 (approved) or -1 in Store.certification.
 */
final class CertificationRoutes {
    private CertificationRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/user/certification/getCertificationStatus", request -> {
            JSONObject status = new JSONObject(true);
            store.certification(request.num("userId", request.user().getLongValue("userId")))
                    .forEach((kind, value) -> status.put(kind, ((JSONObject) value).getIntValue("status")));
            return status;
        });
        submit(server, "/user/certification/userCertification", "user", "phone", "idCardPositive", "idCardNegative");
        submit(server, "/user/certification/enterpriseCertification", "enterprise", "phone", "businessLicense",
                "dockingPeopleName", "dockingPeoplePhone");
        submit(server, "/user/certification/filmCrewCertification", "filmCrew", "filmCrewName", "contactName",
                "contactPhone", "idCardPositive", "idCardNegative");
    }

    /** A path that submits one kind; the application keeps every parameter the app sends. */
    private static void submit(StubServer server, String path, String kind, String... required) {
        server.route(path, request -> {
            JSONObject application = server.store.certification(request.user().getLongValue("userId")).getJSONObject(kind);
            int status = application.getIntValue("status");
            if (status == 0) {
                throw ApiError.fail("认证正在审核中");
            }
            if (status == 1) {
                throw ApiError.fail("已通过认证");
            }
            request.required("introduction", "介绍不能为空");
            for (String name : required) {
                request.required(name, "请填写完整的认证资料");
            }
            application.clear();
            application.putAll(request.params);
            application.remove("userId");
            application.put("status", 0);
            application.put("createTime", System.currentTimeMillis());
            return null;
        });
    }
}
