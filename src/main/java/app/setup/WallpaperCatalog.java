/*
 * Holds fixed wallpaper copy per category and picks a category for a search query. A static
 * initializer fills two shared maps once, when the class loads: categoryNames maps numeric ids to
 * category keys, and categories maps each key to a CategoryContent built from 16 titles, 8
 * descriptions, a label and a comma-separated keyword string. detectCategory lowercases a query
 * and tests keyword groups in a fixed order. Every key it can return is a key of categories, so
 * its result can be used directly to look up content. addTierPrefix adds a tier word to a string
 * once the index passes 8.
 */
package app.setup;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 */
public abstract class WallpaperCatalog {

    /**
     * Raw HashMap from category key to CategoryContent, so get returns Object and callers must
     * cast; final fixes only the reference, and entries can still be put or removed after class
     * loading.
     */
    public static final HashMap categories;
    /**
     * Unmodifiable view over a map that only the initializer holds, so ids 1 to 11 stay fixed and
     * any put on it throws UnsupportedOperationException.
     */
    public static final Map categoryNames;

    static {
        new Random();
        // Integer keys are autoboxed from the int literals, so lookups must pass an Integer or an
        // int, not a Long or a String.
        HashMap idMap = new HashMap();
        // Ids 1 to 9 each name a distinct category key; none of them names palestine or default,
        // so those two keys are reached only through detectCategory or direct lookup.
        idMap.put(1, "summer");
        idMap.put(2, "flower");
        idMap.put(3, "abstract");
        idMap.put(4, "nature");
        idMap.put(5, "animal");
        idMap.put(6, "car");
        idMap.put(7, "food");
        idMap.put(8, "islamic");
        idMap.put(9, "country");
        // Ids 10 and 11 repeat the keys of ids 1 and 2, so the eleven ids cover nine distinct
        // categories.
        idMap.put(10, "summer");
        idMap.put(11, "flower");
        // Wrapping after all puts means no further id can be added through categoryNames.
        categoryNames = Collections.unmodifiableMap(idMap);
        // Filled below with eleven entries, one per key that detectCategory can return.
        categories = new HashMap();
        // Each category uses the same shape: a list of 16 titles, then a list of 8 descriptions,
        // so indexes into the title list run 0 to 15 and into the description list 0 to 7.
        List abstractTitles = Arrays.asList("Modern Masterpiece", "Artistic Vision", "Creative Expression", "Design Excellence", "Visual Poetry", "Contemporary Art", "Aesthetic Beauty", "Artistic Creation", "Abstract Dimensions", "Geometric Harmony", "Fluid Forms", "Digital Artistry", "Innovative Designs", "Sophisticated Abstracts", "Color Symphony", "Dynamic Visuals");
        // Arrays.asList returns fixed-size lists, so set works on them but add or remove throws
        // UnsupportedOperationException.
        List abstractDescriptions = Arrays.asList("Transform your screen with premium artistic designs and abstract beauty.", "Experience the beauty of contemporary visual art and innovative aesthetics.", "Elevate your device with sophisticated design and creative expression.", "Discover premium quality artistic wallpapers and modern masterpieces.", "Dive into a world of abstract dimensions and visual poetry.", "Adorn your device with geometric harmony and fluid forms.", "Unleash digital artistry on your screen with stunning abstract patterns.", "Explore a color symphony of innovative designs and dynamic visuals.");
        // CategoryContent receives, in order, the title list, the description list, a display
        // label and one comma-separated keyword string.
        categories.put("abstract", new CategoryContent(abstractTitles, abstractDescriptions, "Abstract Art", "abstract, art, modern, design, creative, contemporary, aesthetic, premium, minimalist, geometric, digital, unique, artistic, innovative, sophisticated, vibrant"));
        // Titles for the key detectCategory checks first, so any query matching its keywords lands
        // here regardless of other words in it.
        List islamicTitles = Arrays.asList("Sacred Collection", "Spiritual Beauty", "Divine Inspiration", "Holy Designs", "Blessed Wallpapers", "Peaceful Moments", "Faith & Beauty", "Sacred Art", "Islamic Serenity", "Mosque Majesty", "Quranic Verses", "Mecca & Medina", "Calligraphy Art", "Spiritual Journey", "Eid Mubarak Collection", "Ramadan Blessings");
        List islamicDescriptions = Arrays.asList("Beautify your screen with inspiring spiritual designs and sacred art.", "Find peace and tranquility in sacred imagery and divine inspiration.", "Connect with your faith through beautiful wallpapers and holy designs.", "Experience serenity with premium religious designs and spiritual beauty.", "Immerse yourself in Islamic serenity with stunning mosque majesty.", "Adorn your device with sacred calligraphy art and Quranic verses.", "Embark on a spiritual journey with inspiring Mecca and Medina scenes.", "Celebrate Ramadan blessings and Eid Mubarak with our blessed collection.");
        // The label given here is "Islamic", while the palestine entry below gets "Cultural", so
        // labels need not match their keys.
        categories.put("islamic", new CategoryContent(islamicTitles, islamicDescriptions, "Islamic", "islamic, spiritual, sacred, peaceful, faith, blessed, holy, inspiring, mosque, calligraphy, Quran, Mecca, Medina, Ramadan, Eid, divine, devotion"));
        // Titles for the key returned by the second keyword group, which also claims the word
        // "flag".
        List palestineTitles = Arrays.asList("Palestinian Heritage", "Cultural Pride", "Solidarity Collection", "Freedom Design", "Heritage Gallery", "Unity Wallpaper", "Pride & Honor", "Cultural Beauty", "Gaza Resilience", "Jerusalem Spirit", "Al-Aqsa Sanctuary", "Kufiya Patterns", "Olive Tree Legacy", "Right of Return", "Palestinian Identity", "Homeland Love");
        List palestineDescriptions = Arrays.asList("Show your support with beautiful Palestinian-themed designs and cultural pride.", "Celebrate Palestinian culture and heritage with meaningful art.", "Express solidarity through meaningful wallpapers and unity designs.", "Honor Palestinian identity with premium designs and historical significance.", "Witness the resilience of Gaza and the spirit of Jerusalem.", "Embrace the legacy of the olive tree and the sanctity of Al-Aqsa.", "Connect with the Palestinian right of return through powerful visuals.", "Adorn your screen with the beauty of Palestinian identity and homeland love.");
        // Stored under "palestine", a key with no numeric id in categoryNames.
        categories.put("palestine", new CategoryContent(palestineTitles, palestineDescriptions, "Cultural", "palestine, heritage, culture, solidarity, pride, freedom, unity, identity, gaza, jerusalem, alaqsa, kufiya, olive, homeland, Palestinian, resilience"));
        // Titles for the summer key, which ids 1 and 10 both resolve to.
        List summerTitles = Arrays.asList("Summer Collection", "Bright & Beautiful", "Sunny Vibes", "Warm Moments", "Seasonal Beauty", "Summer Spirit", "Vibrant Gallery", "Sunshine Collection", "Beach Bliss", "Tropical Paradise", "Ocean Breeze", "Golden Hour", "Vacation Dreams", "Poolside Serenity", "Sunset Glow", "Endless Summer");
        List summerDescriptions = Arrays.asList("Brighten your screen with premium summer-themed wallpapers and sunny vibes.", "Capture the essence of summer with beautiful designs and warm moments.", "Bring warmth and joy to your device with vibrant gallery selections.", "Experience the beauty of summer all year round with our sunshine collection.", "Indulge in beach bliss and tropical paradise on your screen.", "Feel the ocean breeze and witness the golden hour with stunning visuals.", "Escape into vacation dreams and poolside serenity.", "Enjoy the sunset glow and the feeling of an endless summer.");
        // Summer is the third group checked, so queries containing "sun" or "sunset" resolve here
        // before the flower or nature groups are reached.
        categories.put("summer", new CategoryContent(summerTitles, summerDescriptions, "Seasonal", "summer, bright, sunny, warm, vibrant, seasonal, cheerful, beautiful, beach, tropical, ocean, vacation, holiday, relaxed, golden, sunset, sea, hot, fun"));
        // Titles for the nature key, which detectCategory only returns from its last test, after
        // every other group has missed.
        List natureTitles = Arrays.asList("Natural Beauty", "Earth's Wonders", "Green Gallery", "Peaceful Nature", "Wild & Free", "Natural Harmony", "Earth Collection", "Scenic Beauty", "Forest Trails", "Mountain Majesty", "River Flows", "Desert Sands", "Sky & Clouds", "Serene Landscapes", "Wildlife Habitats", "Mother Earth");
        List natureDescriptions = Arrays.asList("Connect with nature through stunning wallpaper designs and Earth's wonders.", "Bring the beauty of the natural world to your screen with green gallery selections.", "Experience tranquility with premium nature wallpapers and peaceful landscapes.", "Discover the peaceful side of nature and wild, free spirits.", "Explore serene forest trails and majestic mountains.", "Witness the gentle flow of rivers and the vastness of desert sands.", "Be inspired by the endless sky and captivating clouds.", "Immerse yourself in wildlife habitats and the profound beauty of Mother Earth.");
        // Id 4 maps to this key, so categoryNames offers a route to nature content that does not
        // depend on keyword order.
        categories.put("nature", new CategoryContent(natureTitles, natureDescriptions, "Nature", "nature, natural, peaceful, green, earth, scenic, tranquil, beautiful, forest, mountain, river, desert, sky, clouds, landscape, wildlife, serene, wilderness"));
        // Titles for the animal key, the fifth keyword group.
        List animalTitles = Arrays.asList("Animal Kingdom", "Cute Companions", "Wildlife Gallery", "Pet Paradise", "Animal Friends", "Adorable Collection", "Wildlife Wonders", "Animal Magic", "Feline Grace", "Canine Charm", "Exotic Creatures", "Feathered Friends", "Marine Life", "Jungle Adventures", "Farm Animals", "Creature Comforts");
        List animalDescriptions = Arrays.asList("Celebrate the beauty of animals with premium wallpapers and wildlife wonders.", "Bring adorable animal designs to your screen and experience pet paradise.", "Experience the joy of animal companions and cute friends.", "Discover the wonderful world of animals and their magical presence.", "Admire feline grace and canine charm with our stunning collection.", "Explore exotic creatures and the vibrant world of feathered friends.", "Dive into the depths of marine life and jungle adventures.", "Enjoy the delightful world of farm animals and creature comforts.");
        // Its keyword string is the longest after country and default and lists many species,
        // while detectCategory tests a shorter list of animal words.
        categories.put("animal", new CategoryContent(animalTitles, animalDescriptions, "Animals", "animals, cute, pets, wildlife, adorable, companions, wonderful, joyful, cat, dog, bird, fish, lion, tiger, elephant, bear, wolf, fox, horse, zebra, monkey, panda, rabbit, squirrel, dolphin, whale, shark, snake, lizard, frog, owl, eagle, penguin, chameleon, koala, kangaroo"));
        // Titles for the car key, tested sixth.
        List carTitles = Arrays.asList("Automotive Excellence", "Speed & Style", "Classic Beauty", "Motor Magic", "Car Culture", "Racing Spirit", "Automotive Art", "Vehicle Gallery", "Sports Car Thrills", "Luxury Rides", "Vintage Motors", "Muscle Car Power", "Electric Dreams", "Supercar Gallery", "Off-Road Adventures", "Modern Machines");
        List carDescriptions = Arrays.asList("Rev up your screen with premium automotive wallpapers and speed & style.", "Experience the thrill of automotive excellence and classic beauty.", "Celebrate car culture with stunning designs and racing spirit.", "Discover the art of automotive beauty and vehicle gallery.", "Feel the thrill of sports car adventures and luxury rides.", "Adorn your device with vintage motors and muscle car power.", "Explore electric dreams and the world of supercars.", "Conquer off-road adventures with our modern machine collection.");
        // The label is "Automotive" while the key stays "car", the string detectCategory and id 6
        // both return.
        categories.put("car", new CategoryContent(carTitles, carDescriptions, "Automotive", "cars, automotive, speed, racing, classic, vehicles, motor, style, sports, luxury, vintage, muscle, electric, supercar, offroad, modern, rally, tuning, custom, horsepower, engine, design, performance, road, drive"));
        // Titles for the food key, tested seventh.
        List foodTitles = Arrays.asList("Culinary Art", "Food Gallery", "Delicious Designs", "Gourmet Collection", "Tasty Wallpapers", "Food Culture", "Culinary Beauty", "Kitchen Inspiration", "Sweet Treats", "Savory Delights", "Healthy Bites", "Coffee & Comfort", "Global Cuisine", "Dessert Dreams", "Breakfast Bliss", "Dinner Delights");
        List foodDescriptions = Arrays.asList("Satisfy your visual appetite with food-themed wallpapers and culinary art.", "Celebrate culinary art and food culture with delicious designs.", "Bring delicious designs to your screen and gourmet collections.", "Experience the beauty of gourmet cuisine and kitchen inspiration.", "Indulge in sweet treats and savory delights for your screen.", "Discover healthy bites and the comfort of coffee-themed visuals.", "Explore global cuisine and dessert dreams with our tasty wallpapers.", "Start your day with breakfast bliss and end with dinner delights.");
        // Id 7 maps to this entry.
        categories.put("food", new CategoryContent(foodTitles, foodDescriptions, "Food", "food, culinary, delicious, gourmet, tasty, cuisine, cooking, kitchen, sweet, savory, healthy, coffee, tea, dessert, breakfast, dinner, fruits, vegetables, pizza, burger, sushi, pasta, bread, cake, chocolate, icecream, drink, juice, spice, recipe"));
        // Titles for the flower key, the last group whose result is held in the category variable.
        List flowerTitles = Arrays.asList("Floral Beauty", "Garden Gallery", "Bloom Collection", "Petal Perfect", "Flower Power", "Botanical Art", "Spring Blossoms", "Floral Dreams", "Rose Elegance", "Orchid Wonders", "Daisy Fields", "Tropical Blooms", "Wildflower Charm", "Zen Garden", "Bouquet Art", "Colorful Petals");
        List flowerDescriptions = Arrays.asList("Bloom your screen with beautiful floral wallpapers and garden gallery.", "Experience the elegance of flower designs and petal perfect visuals.", "Bring garden beauty to your device and celebrate floral power.", "Celebrate the art of floral design and spring blossoms.", "Adorn your screen with rose elegance and orchid wonders.", "Wander through daisy fields and tropical blooms.", "Discover the charm of wildflowers and the serenity of a zen garden.", "Decorate your device with exquisite bouquet art and colorful petals.");
        // Ids 2 and 11 both resolve to this entry.
        categories.put("flower", new CategoryContent(flowerTitles, flowerDescriptions, "Floral", "flowers, floral, garden, bloom, petals, botanical, spring, elegant, rose, orchid, lily, sunflower, tulip, daisy, lotus, jasmine, lavender, cherryblossom, tropical, wildflower, zen, bouquet, colorful, nature"));
        // Titles for the country key, returned as a literal once every earlier group has missed.
        List countryTitles = Arrays.asList("National Pride", "Cultural Heritage", "Patriotic Collection", "Flag Gallery", "Homeland Beauty", "National Spirit", "Country Love", "Pride & Honor", "Global Landscapes", "World Flags", "Travel Destinations", "Cultural Tapestry", "Historic Landmarks", "Vibrant Nations", "Unity of Nations", "Global Heritage");
        List countryDescriptions = Arrays.asList("Show your national pride with beautiful country wallpapers and cultural heritage.", "Celebrate your heritage with patriotic designs and flag gallery.", "Honor your homeland with premium wallpapers and national spirit.", "Express your national identity with pride and honor.", "Explore global landscapes and the vibrant world of national flags.", "Journey through iconic travel destinations and cultural tapestry.", "Discover historic landmarks and the unique beauty of diverse nations.", "Celebrate the unity of nations and the richness of global heritage.");
        // The keyword string is much longer than the list detectCategory checks, so adding a
        // country here does not make queries for it resolve to country.
        categories.put("country", new CategoryContent(countryTitles, countryDescriptions, "Patriotic", "country, national, pride, patriotic, heritage, homeland, identity, honor, flag, world, travel, culture, landmark, nation, global, unity, map, monument, historical, traditional, people, customs, independence, freedom, continent, capital, city, village, landscape, architecture, art, festival, celebration, africa, asia, europe, america, oceania, usa, canada, mexico, brazil, argentina, uk, france, germany, italy, spain, china, india, japan, korea, australia, newzealand, southafrica, nigeria, egypt, algeria, morocco, saudiarabia, uae, qatar, turkey, greece, russia, poland, sweden, norway, finland, denmark, netherlands, belgium, switzerland, austria, portugal, ireland, scotland, wales, indonesia, malaysia, thailand, vietnam, philippines, singapore, pakistan, bangladesh, sriLanka, afghanistan, iran, iraq, syria, lebanon, jordan, israel, palestine, yemen, oman, kuwait, bahrain, cuba, dominicanrepublic, jamaica, colombia, peru, chile, venezuela, argentina, bolivia, ecuador, paraguay, uruguay, ethiopia, kenya, tanzania, uganda, ghana, ivorycoast, cameroon, democraticrepublicofcongo"));
        // Titles for the fallback key that detectCategory returns when no keyword group matches,
        // including for an empty query.
        List defaultTitles = Arrays.asList("Premium Collection", "HD Gallery", "Beautiful Designs", "Quality Wallpapers", "Stunning Visuals", "Perfect Screens", "Visual Excellence", "Design Gallery", "Ultimate Selection", "High-Resolution Art", "Dynamic Backgrounds", "Modern Aesthetics", "Diverse Collection", "Exclusive Wallpapers", "Artistic Displays", "Screen Enhancer");
        List defaultDescriptions = Arrays.asList("Transform your screen with premium HD wallpapers and stunning visuals.", "Experience stunning visual quality and design excellence for your device.", "Beautify your device with high-quality wallpapers and perfect screens.", "Discover premium designs for your screen and elevate your device aesthetics.", "Explore our ultimate selection of high-resolution art.", "Enhance your screen with dynamic backgrounds and modern aesthetics.", "Browse a diverse collection of exclusive wallpapers.", "Turn your device into an artistic display with our screen enhancer.");
        // Has no numeric id, so it is reached only by key.
        categories.put("default", new CategoryContent(defaultTitles, defaultDescriptions, "General", "premium, hd, quality, beautiful, stunning, design, wallpaper, visual, background, aesthetic, screen, highresolution, dynamic, modern, diverse, exclusive, art, display, enhancer, top, best, popular, trending, cool, awesome, vivid, crisp, clear, vibrant, colorful, unique, creative, mobile, phone, tablet"));
    }

    /**
     * Returns input prefixed with a tier word and a space when index is above 8, otherwise input
     * unchanged. For index 9, (9 - 1) % 15 = 8 gives "Supreme", so "Fluid Forms" becomes "Supreme
     * Fluid Forms"; index 16 gives 15 % 15 = 0, "Premium"; index 24 wraps to 23 % 15 = 8,
     * "Supreme" again.
     */
    public static String addTierPrefix(String input, int index) {
        // Fifteen entries, and the modulo below keeps every computed index within 0 to 14.
        String[] tiers = new String[]{"Premium", "HD", "Ultra", "Pro", "Elite", "Deluxe", "Royal", "Grand", "Supreme", "Ultimate", "Exquisite", "Luxurious", "Master", "Prime", "Top-Tier"};
        // Zero, negative and small indexes all take the unchanged path, so no negative array index
        // can arise from the modulo.
        if (index > 8) {
            // A null input here yields the tier word followed by " null", because string
            // concatenation renders null as that text.
            return tiers[(index - 1) % tiers.length] + " " + input;
        } else {
            // Null input is returned as null on this path.
            return input;
        }
    }

    // Keyword groups are checked in priority order; the first group with a match decides the category.
    public static String detectCategory(String query) {
        // Lowercasing lets mixed-case queries match the all-lowercase keywords; a null query
        // throws NullPointerException here, before any group is tested.
        String lowercaseQuery = query.toLowerCase();
        // Each nested test first sets category to its own key, so an else branch can return the
        // variable and get the key of the group whose test just matched.
        String category = "islamic";
        // Matching uses contains, so keywords hit inside longer words: "eid" or "holy" anywhere in
        // the query is enough to return islamic.
        if (!lowercaseQuery.contains("islamic") && !lowercaseQuery.contains("mosque") && !lowercaseQuery.contains("kaaba") && !lowercaseQuery.contains("aqsa") && !lowercaseQuery.contains("mecca") && !lowercaseQuery.contains("holy") && !lowercaseQuery.contains("muslim") && !lowercaseQuery.contains("quran") && !lowercaseQuery.contains("allah") && !lowercaseQuery.contains("ramadan") && !lowercaseQuery.contains("eid") && !lowercaseQuery.contains("spiritual") && !lowercaseQuery.contains("deen") && !lowercaseQuery.contains("prophet") && !lowercaseQuery.contains("madina") && !lowercaseQuery.contains("calligraphy")) {
            // Reached only when no islamic keyword occurs anywhere in the query.
            category = "palestine";
            // Because "flag" is in this group, "france flag" returns palestine before the country
            // group, which also lists "flag", is ever tested.
            if (!lowercaseQuery.contains("palestine") && !lowercaseQuery.contains("palestinian") && !lowercaseQuery.contains("gaza") && !lowercaseQuery.contains("flag") && !lowercaseQuery.contains("jerusalem") && !lowercaseQuery.contains("alaqsa") && !lowercaseQuery.contains("kufiya") && !lowercaseQuery.contains("resistance") && !lowercaseQuery.contains("solidarity") && !lowercaseQuery.contains("intifada") && !lowercaseQuery.contains("freepalestine") && !lowercaseQuery.contains("westbank")) {
                category = "summer";
                // "sun" also matches inside "sunflower" and "sunrise", so "sunflower" returns
                // summer: it misses the islamic and palestine groups, then hits here.
                if (!lowercaseQuery.contains("summer") && !lowercaseQuery.contains("beach") && !lowercaseQuery.contains("tropical") && !lowercaseQuery.contains("sun") && !lowercaseQuery.contains("ocean") && !lowercaseQuery.contains("vacation") && !lowercaseQuery.contains("holiday") && !lowercaseQuery.contains("swim") && !lowercaseQuery.contains("warm") && !lowercaseQuery.contains("bright") && !lowercaseQuery.contains("resort") && !lowercaseQuery.contains("sunset")) {
                    category = "abstract";
                    // "art" matches inside other words, so "earth" returns abstract even though
                    // the nature group lists "earth".
                    if (!lowercaseQuery.contains("abstract") && !lowercaseQuery.contains("minimalist") && !lowercaseQuery.contains("art") && !lowercaseQuery.contains("3d") && !lowercaseQuery.contains("design") && !lowercaseQuery.contains("geometric") && !lowercaseQuery.contains("modern") && !lowercaseQuery.contains("creative") && !lowercaseQuery.contains("visual") && !lowercaseQuery.contains("aesthetic") && !lowercaseQuery.contains("digital") && !lowercaseQuery.contains("fluid")) {
                        category = "animal";
                        // This group lists "nature", so a query of just "nature" returns animal;
                        // it misses every earlier group, including "art", which does not occur in
                        // it. "cat" inside "education" also selects animal.
                        if (!lowercaseQuery.contains("animal") && !lowercaseQuery.contains("cat") && !lowercaseQuery.contains("dog") && !lowercaseQuery.contains("pet") && !lowercaseQuery.contains("wildlife") && !lowercaseQuery.contains("lion") && !lowercaseQuery.contains("tiger") && !lowercaseQuery.contains("elephant") && !lowercaseQuery.contains("bird") && !lowercaseQuery.contains("fish") && !lowercaseQuery.contains("horse") && !lowercaseQuery.contains("bear") && !lowercaseQuery.contains("fox") && !lowercaseQuery.contains("wolf") && !lowercaseQuery.contains("monkey") && !lowercaseQuery.contains("panda") && !lowercaseQuery.contains("rabbit") && !lowercaseQuery.contains("squirrel") && !lowercaseQuery.contains("dolphin") && !lowercaseQuery.contains("whale") && !lowercaseQuery.contains("reptile") && !lowercaseQuery.contains("insect") && !lowercaseQuery.contains("farm") && !lowercaseQuery.contains("zoo") && !lowercaseQuery.contains("nature")) {
                            category = "car";
                            // "car" and "auto" match inside longer words as well, so any query
                            // containing those letters returns car unless an earlier group
                            // matched.
                            if (!lowercaseQuery.contains("car") && !lowercaseQuery.contains("vehicle") && !lowercaseQuery.contains("racing") && !lowercaseQuery.contains("auto") && !lowercaseQuery.contains("motor") && !lowercaseQuery.contains("sportscar") && !lowercaseQuery.contains("luxury") && !lowercaseQuery.contains("vintage") && !lowercaseQuery.contains("muscle") && !lowercaseQuery.contains("electric") && !lowercaseQuery.contains("supercar") && !lowercaseQuery.contains("offroad") && !lowercaseQuery.contains("tuning") && !lowercaseQuery.contains("classic") && !lowercaseQuery.contains("bike") && !lowercaseQuery.contains("truck") && !lowercaseQuery.contains("jeep")) {
                                category = "food";
                                // "tea" inside a longer word such as "steam" is enough to select
                                // food at this point.
                                if (!lowercaseQuery.contains("food") && !lowercaseQuery.contains("coffee") && !lowercaseQuery.contains("tea") && !lowercaseQuery.contains("spice") && !lowercaseQuery.contains("cuisine") && !lowercaseQuery.contains("delicious") && !lowercaseQuery.contains("gourmet") && !lowercaseQuery.contains("dessert") && !lowercaseQuery.contains("fruit") && !lowercaseQuery.contains("vegetable") && !lowercaseQuery.contains("pizza") && !lowercaseQuery.contains("burger") && !lowercaseQuery.contains("sushi") && !lowercaseQuery.contains("pasta") && !lowercaseQuery.contains("bakery") && !lowercaseQuery.contains("chocolate") && !lowercaseQuery.contains("drink") && !lowercaseQuery.contains("kitchen") && !lowercaseQuery.contains("cooking")) {
                                    category = "flower";
                                    // Last group tested through the category variable; it returns
                                    // "flower" when matched.
                                    if (!lowercaseQuery.contains("flower") && !lowercaseQuery.contains("floral") && !lowercaseQuery.contains("garden") && !lowercaseQuery.contains("spring") && !lowercaseQuery.contains("rose") && !lowercaseQuery.contains("lily") && !lowercaseQuery.contains("orchid") && !lowercaseQuery.contains("sunflower") && !lowercaseQuery.contains("tulip") && !lowercaseQuery.contains("bloom") && !lowercaseQuery.contains("botanical") && !lowercaseQuery.contains("petal") && !lowercaseQuery.contains("bouquet") && !lowercaseQuery.contains("blossom")) {
                                        // On a miss every later result is a literal, so category
                                        // is no longer read. "japan" passes all earlier groups and
                                        // returns country. Short codes such as "uk" and "uae" also
                                        // match inside longer words.
                                        if (!lowercaseQuery.contains("china") && !lowercaseQuery.contains("nigeria") && !lowercaseQuery.contains("algeria") && !lowercaseQuery.contains("syria") && !lowercaseQuery.contains("egypt") && !lowercaseQuery.contains("russia") && !lowercaseQuery.contains("india") && !lowercaseQuery.contains("africa") && !lowercaseQuery.contains("indonesia") && !lowercaseQuery.contains("japan") && !lowercaseQuery.contains("usa") && !lowercaseQuery.contains("america") && !lowercaseQuery.contains("canada") && !lowercaseQuery.contains("mexico") && !lowercaseQuery.contains("brazil") && !lowercaseQuery.contains("argentina") && !lowercaseQuery.contains("uk") && !lowercaseQuery.contains("france") && !lowercaseQuery.contains("germany") && !lowercaseQuery.contains("italy") && !lowercaseQuery.contains("spain") && !lowercaseQuery.contains("korea") && !lowercaseQuery.contains("australia") && !lowercaseQuery.contains("newzealand") && !lowercaseQuery.contains("southafrica") && !lowercaseQuery.contains("turkey") && !lowercaseQuery.contains("greece") && !lowercaseQuery.contains("poland") && !lowercaseQuery.contains("sweden") && !lowercaseQuery.contains("norway") && !lowercaseQuery.contains("finland") && !lowercaseQuery.contains("denmark") && !lowercaseQuery.contains("netherlands") && !lowercaseQuery.contains("belgium") && !lowercaseQuery.contains("switzerland") && !lowercaseQuery.contains("austria") && !lowercaseQuery.contains("portugal") && !lowercaseQuery.contains("ireland") && !lowercaseQuery.contains("scotland") && !lowercaseQuery.contains("wales") && !lowercaseQuery.contains("malaysia") && !lowercaseQuery.contains("thailand") && !lowercaseQuery.contains("vietnam") && !lowercaseQuery.contains("philippines") && !lowercaseQuery.contains("singapore") && !lowercaseQuery.contains("pakistan") && !lowercaseQuery.contains("bangladesh") && !lowercaseQuery.contains("srilanka") && !lowercaseQuery.contains("afghanistan") && !lowercaseQuery.contains("iran") && !lowercaseQuery.contains("iraq") && !lowercaseQuery.contains("lebanon") && !lowercaseQuery.contains("jordan") && !lowercaseQuery.contains("israel") && !lowercaseQuery.contains("yemen") && !lowercaseQuery.contains("oman") && !lowercaseQuery.contains("kuwait") && !lowercaseQuery.contains("bahrain") && !lowercaseQuery.contains("qatar") && !lowercaseQuery.contains("uae") && !lowercaseQuery.contains("cuba") && !lowercaseQuery.contains("dominicanrepublic") && !lowercaseQuery.contains("jamaica") && !lowercaseQuery.contains("colombia") && !lowercaseQuery.contains("peru") && !lowercaseQuery.contains("chile") && !lowercaseQuery.contains("venezuela") && !lowercaseQuery.contains("bolivia") && !lowercaseQuery.contains("ecuador") && !lowercaseQuery.contains("paraguay") && !lowercaseQuery.contains("uruguay") && !lowercaseQuery.contains("ethiopia") && !lowercaseQuery.contains("kenya") && !lowercaseQuery.contains("tanzania") && !lowercaseQuery.contains("uganda") && !lowercaseQuery.contains("ghana") && !lowercaseQuery.contains("ivorycoast") && !lowercaseQuery.contains("cameroon") && !lowercaseQuery.contains("congo") && !lowercaseQuery.contains("nation") && !lowercaseQuery.contains("flag") && !lowercaseQuery.contains("heritage") && !lowercaseQuery.contains("patriot")) {
                                            // Tested only after every other group has missed, so
                                            // "sunset" and "nature" listed here never decide the
                                            // result; "lake" and "forest" miss all earlier groups
                                            // and return nature.
                                            if (!lowercaseQuery.contains("nature") && !lowercaseQuery.contains("landscape") && !lowercaseQuery.contains("forest") && !lowercaseQuery.contains("mountain") && !lowercaseQuery.contains("river") && !lowercaseQuery.contains("desert") && !lowercaseQuery.contains("sky") && !lowercaseQuery.contains("clouds") && !lowercaseQuery.contains("green") && !lowercaseQuery.contains("earth") && !lowercaseQuery.contains("scenic") && !lowercaseQuery.contains("wild") && !lowercaseQuery.contains("tree") && !lowercaseQuery.contains("waterfall") && !lowercaseQuery.contains("lake") && !lowercaseQuery.contains("valley") && !lowercaseQuery.contains("sunrise") && !lowercaseQuery.contains("sunset") && !lowercaseQuery.contains("moon") && !lowercaseQuery.contains("star")) {
                                                // The empty string contains none of the non-empty
                                                // keywords, so it reaches this line and returns
                                                // default.
                                                return "default";
                                            } else {
                                                // "lake" and "forest" reach this branch and return
                                                // the nature key.
                                                return "nature";
                                            }
                                        } else {
                                            // Returned when any listed country or national word
                                            // matched.
                                            return "country";
                                        }
                                    } else {
                                        // Holds "flower", set just before the flower test.
                                        return category;
                                    }
                                } else {
                                    return category;
                                }
                            } else {
                                return category;
                            }
                        } else {
                            return category;
                        }
                    } else {
                        return category;
                    }
                } else {
                    return category;
                }
            } else {
                return category;
            }
        } else {
            // Holds "islamic", the initial value, since the first test failed and no reassignment
            // happened.
            return category;
        }
    }
}
