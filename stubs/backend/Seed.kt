// Stand-in for the operator's backend (not part of the app): the made-up data it starts with. One operator group
// (id 1), two operators, four sites with wash bays, wash programs and products (the fourth sells only a prepaid
// single wash), two coupons, car makes, and one customer (dana@example.com, vehicle ABC-123 with a subscription)
// to sign in with. A bay's QR code is "siteId:<site>,equipmentId:<equipment>" (utils/QrCode.kt), e.g.
// "siteId:1,equipmentId:1".
package backend

internal const val CURRENCY = "EUR"
internal const val TAX_PERCENT = "20"

internal val SEED = """
{
  "operatorGroups": [
    {"id": 1, "name": "Sunny Wash Group", "country": "US", "customerServicePhoneNumber": "+1 555 0100",
     "customerServiceEmail": "support@example.com", "permissionTransferTimePeriod": 30}
  ],
  "operators": [
    {"id": 1, "name": "Sunny Wash", "description": "Car washes around town", "logoUrl": null, "eulaUrl": null,
     "details": {"phoneNumber": "+1 555 0101", "email": "sunny@example.com"}},
    {"id": 2, "name": "Blue Lane Wash", "description": "Washes on the north side", "logoUrl": null, "eulaUrl": null,
     "details": {"phoneNumber": "+1 555 0102", "email": "bluelane@example.com"}}
  ],
  "operations": [
    {"id": 1, "durationSeconds": 300, "translations": {"en": {"name": "Basic wash", "description": "Wash and dry"}}},
    {"id": 2, "durationSeconds": 480, "translations": {"en": {"name": "Premium wash", "description": "Wash, wax and dry"}}},
    {"id": 3, "durationSeconds": 120, "translations": {"en": {"name": "Quick rinse", "description": "Water rinse only"}}}
  ],
  "products": [
    {"id": 1, "type": "OperationProduct", "price": "9.00", "operationIds": [1], "specialCategories": ["PayAsYouGo"],
     "translations": {"en": {"name": "Basic wash", "description": "One basic wash"}}},
    {"id": 2, "type": "OperationProduct", "price": "14.00", "operationIds": [2], "specialCategories": ["PayAsYouGo"],
     "translations": {"en": {"name": "Premium wash", "description": "One premium wash"}}},
    {"id": 3, "type": "OperationProduct", "price": "0.00", "operationIds": [3], "specialCategories": ["PayAsYouGo"],
     "translations": {"en": {"name": "Quick rinse", "description": "A free rinse"}}},
    {"id": 4, "type": "Plan", "price": "0.99", "operationIds": [1, 3], "maxSubscriptionPausedMonthsPerYear": 3,
     "translations": {"en": {"name": "Basic unlimited", "description": "Basic washes and rinses, every day"}}},
    {"id": 5, "type": "Plan", "price": "1.49", "operationIds": [1, 2, 3], "maxSubscriptionPausedMonthsPerYear": 3,
     "translations": {"en": {"name": "Premium unlimited", "description": "Every wash program, every day"}}},
    {"id": 6, "type": "BookingProduct", "price": "39.00", "operationIds": [], "bookingMinutes": 60,
     "translations": {"en": {"name": "Hand wash", "description": "Washed by hand by our staff"}}},
    {"id": 7, "type": "OperationProduct", "price": "12.00", "operationIds": [2],
     "translations": {"en": {"name": "Premium wash", "description": "One premium wash, paid in advance"}}}
  ],
  "sites": [
    {"id": 1, "operatorId": 1, "name": "Sunny Wash Central", "streetAddress": "100 Main Street", "postCode": "10001",
     "city": "Springfield", "state": "", "country": "US", "latitude": 39.7990, "longitude": -89.6440, "timeZone": "UTC",
     "bookingEnabled": true, "bookableProductIds": [6],
     "openHours": [{"fromDay": "Monday", "fromHour": "07:00", "toDay": "Sunday", "toHour": "22:00"}],
     "contactInfo": {"name": "Sam Keeper", "title": "Site manager", "phoneNumber": "+1 555 0110", "email": "central@example.com"},
     "services": [{"id": 1, "type": "Automatic", "vehicleNeeded": true, "selectEquipmentWithQRCode": true,
                   "productIds": [1, 2, 3, 4, 5], "translations": {"en": {"name": "Automatic wash"}}}]},
    {"id": 2, "operatorId": 1, "name": "Sunny Wash Harbour", "streetAddress": "5 Dock Road", "postCode": "10002",
     "city": "Springfield", "state": "", "country": "US", "latitude": 39.7810, "longitude": -89.6700, "timeZone": "UTC",
     "bookingEnabled": false, "bookableProductIds": [],
     "openHours": [{"fromDay": "Monday", "fromHour": "06:00", "toDay": "Sunday", "toHour": "23:00"}],
     "contactInfo": {"name": "Robin Shore", "title": "Site manager", "phoneNumber": "+1 555 0120", "email": "harbour@example.com"},
     "services": [{"id": 2, "type": "Automatic", "vehicleNeeded": true, "selectEquipmentWithQRCode": true,
                   "productIds": [1, 3, 4, 5], "translations": {"en": {"name": "Automatic wash"}}}]},
    {"id": 3, "operatorId": 2, "name": "Blue Lane Wash North", "streetAddress": "42 North Avenue", "postCode": "10003",
     "city": "Springfield", "state": "", "country": "US", "latitude": 39.8300, "longitude": -89.6500, "timeZone": "UTC",
     "bookingEnabled": false, "bookableProductIds": [],
     "openHours": [{"fromDay": "Monday", "fromHour": "08:00", "toDay": "Saturday", "toHour": "20:00"}],
     "contactInfo": {"name": "Alex North", "title": "Owner", "phoneNumber": "+1 555 0130", "email": "north@example.com"},
     "services": [{"id": 3, "type": "Automatic", "vehicleNeeded": true, "selectEquipmentWithQRCode": false,
                   "productIds": [1, 2, 3, 4], "translations": {"en": {"name": "Automatic wash"}}}]},
    {"id": 4, "operatorId": 1, "name": "Sunny Wash Express", "streetAddress": "9 Station Square", "postCode": "10004",
     "city": "Springfield", "state": "", "country": "US", "latitude": 39.8020, "longitude": -89.6480, "timeZone": "UTC",
     "bookingEnabled": false, "bookableProductIds": [],
     "openHours": [{"fromDay": "Monday", "fromHour": "07:00", "toDay": "Friday", "toHour": "19:00"}],
     "contactInfo": {"name": "Sam Keeper", "title": "Site manager", "phoneNumber": "+1 555 0140", "email": "express@example.com"},
     "services": [{"id": 4, "type": "Automatic", "vehicleNeeded": true, "selectEquipmentWithQRCode": true,
                   "productIds": [7], "translations": {"en": {"name": "Prepaid wash"}}}]}
  ],
  "equipments": [
    {"id": 1, "name": "Wash bay 1", "siteId": 1, "serviceId": 1, "vehicleRecognitionType": "None",
     "details": {"vehicleMaxWidth": "2.3 m", "vehicleMaxHeight": "2.5 m", "vehicleMaxLength": "6 m"}},
    {"id": 2, "name": "Wash bay 2", "siteId": 1, "serviceId": 1, "vehicleRecognitionType": "None",
     "startOperationWarningEnabled": true,
     "startOperationWarningTranslations": {"en": {"message": "Fold in your mirrors before you drive in."}},
     "details": {"vehicleMaxWidth": "2.3 m", "vehicleMaxHeight": "2.1 m", "vehicleMaxLength": "5.5 m"}},
    {"id": 3, "name": "Harbour bay", "siteId": 2, "serviceId": 2, "vehicleRecognitionType": "None",
     "details": {"vehicleMaxWidth": "2.4 m", "vehicleMaxHeight": "2.7 m", "vehicleMaxLength": "6.5 m"}},
    {"id": 4, "name": "North bay", "siteId": 3, "serviceId": 3, "vehicleRecognitionType": "Client",
     "details": {"vehicleMaxWidth": null, "vehicleMaxHeight": null, "vehicleMaxLength": null}},
    {"id": 5, "name": "Express bay", "siteId": 4, "serviceId": 4, "vehicleRecognitionType": "None",
     "details": {"vehicleMaxWidth": "2.3 m", "vehicleMaxHeight": "2.5 m", "vehicleMaxLength": "6 m"}}
  ],
  "coupons": [
    {"id": 1, "name": "WELCOME", "percentOff": "100", "productIds": [1], "siteIds": [1, 2, 3],
     "canUseWithoutPaymentMethod": true, "canOptOutOfAutoRenew": false},
    {"id": 2, "name": "PLAN20", "percentOff": "20", "productIds": [4, 5], "siteIds": [1, 2],
     "canUseWithoutPaymentMethod": false, "canOptOutOfAutoRenew": true}
  ],
  "carMakes": [
    {"makeId": "aster", "make": "Aster Motors", "models": [{"modelId": "aster-one", "model": "One"}, {"modelId": "aster-wagon", "model": "Wagon"}]},
    {"makeId": "borealis", "make": "Borealis Cars", "models": [{"modelId": "borealis-b3", "model": "B3"}, {"modelId": "borealis-b5", "model": "B5"}]},
    {"makeId": "cobalt", "make": "Cobalt Autos", "models": [{"modelId": "cobalt-city", "model": "City"}, {"modelId": "cobalt-van", "model": "Van"}]}
  ],
  "customers": [
    {"id": 1, "billingEmail": "dana@example.com", "type": "PrivatePerson", "operatorGroupId": 1, "primarySiteId": 1,
     "paymentMethods": [{"provider": "Stripe", "details": {"brand": "Visa", "last4": "4242", "exp_month": 12, "exp_year": 2030}}]}
  ],
  "users": [
    {"id": 1, "customerId": 1, "username": "dana@example.com", "firstName": "Dana", "lastName": "Driver",
     "phoneNumber": "+1 555 0199", "role": "CustomerAdmin", "operatorGroupId": 1, "locale": "en-US"}
  ],
  "vehicles": [
    {"id": 1, "customerId": 1, "licensePlate": "ABC-123", "plateCountryCode": "US", "nickname": "Blue car",
     "details": {"originalLicensePlate": "ABC-123", "make": "Aster Motors", "model": "One", "year": 2020, "color": "Blue"}}
  ],
  "permissions": [
    {"vehicleId": 1, "productId": 4, "primarySiteId": 1}
  ]
}
"""
